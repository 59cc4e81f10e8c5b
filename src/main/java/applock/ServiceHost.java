package applock;

public final class ServiceHost {
    public Worker worker;

    public static void ensureInitialized(Worker worker) {
        if (worker == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
