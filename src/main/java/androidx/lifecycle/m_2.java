package androidx.lifecycle;

public enum m_2 {
    ON_PAUSE(Lifecycle.Event.ON_PAUSE),
    ON_STOP(Lifecycle.Event.ON_STOP);

    public final Lifecycle.Event event;

    m_2(Lifecycle.Event event) {
        this.event = event;
    }
}
