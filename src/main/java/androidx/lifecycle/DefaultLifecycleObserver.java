package androidx.lifecycle;

/**
 * Every callback defaults to a no-op, so implementers override only what they need.
 */
public interface DefaultLifecycleObserver extends r_2 {
    default void a(LifecycleOwner owner) {
    }

    default void b(LifecycleOwner owner) {
    }

    default void onStart(LifecycleOwner owner) {
    }

    default void onStop(LifecycleOwner owner) {
    }
}
