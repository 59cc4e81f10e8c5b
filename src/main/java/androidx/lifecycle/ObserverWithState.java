package androidx.lifecycle;

public final class ObserverWithState {
    public n_2 state;
    public LifecycleEventObserver lifecycleObserver;

    public final void dispatchEvent(LifecycleOwner owner, m_2 event) {
        n_2 next = event.a();
        n_2 state1 = this.state;
        C6.h_2.e(state1, "state1");
        // While the observer runs, state holds the lower of the old and new states; afterwards it
        // becomes the event's state.
        this.state = next.compareTo(state1) < 0 ? next : state1;
        this.lifecycleObserver.onStateChanged(owner, event);
        this.state = next;
    }
}
