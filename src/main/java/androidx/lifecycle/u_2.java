package androidx.lifecycle;

public final class u_2 {
    public final LifecycleRegistry registry;

    public u_2(LifecycleOwner owner) {
        this.registry = new LifecycleRegistry(owner);
    }

    public void d(m_2 event) {
        this.registry.handleLifecycleEvent(event.event);
    }
}
