package task;

import android.os.Handler;

import app.ui.BaseActivity;
import app.ui.TaskCallable;

/** Runs a screen's task off the main thread, then hands its result to the main thread and frees its id. */
public final class TaskRunner implements Runnable {
    public final TaskCallable action;
    public final Handler handler;
    public final BaseActivity host;
    public final String id;

    public TaskRunner(TaskCallable action, Handler handler, BaseActivity host, String id, int kind) {
        this.action = action;
        this.handler = handler;
        this.host = host;
        this.id = id;
    }

    @Override
    public void run() {
        Object result = action.call();
        handler.post(() -> {
            host.pendingRequests.remove(id);
            action.onResult(result);
        });
    }
}
