package deferred;

public final class DeferredTask {
    public Runnable task;

    public static void execute(DeferredTask deferred) {
        Runnable task = deferred.task;
        deferred.task = null;
        if (task != null) {
            task.run();
        }
    }
}
