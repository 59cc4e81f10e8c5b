// Stand-in for Firebase's Task as its inlined code chains it (see PendingResult).
package tasks;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public class PendingTask extends PendingResult {
    public PendingTask(Task<Object> task) {
        super(task);
    }

    public PendingTaskImpl thenContinue(Executor executor, Continuation<Object, Task<Object>> continuation) {
        return new PendingTaskImpl(task.continueWithTask(executor, continuation));
    }

    public boolean isSuccessful() {
        return task.isSuccessful();
    }

    public boolean isCanceled() {
        return task.isCanceled();
    }

    public Exception getException() {
        return task.getException();
    }
}
