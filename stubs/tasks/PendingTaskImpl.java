// Stand-in for Firebase's Task implementation as its inlined code chains it (see PendingResult).
package tasks;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public final class PendingTaskImpl extends PendingTask {
    public PendingTaskImpl(Task<Object> task) {
        super(task);
    }

    public PendingTaskImpl thenOnSuccess(Executor executor, ResultContinuation continuation) {
        return new PendingTaskImpl(task.onSuccessTask(executor, value -> continuation.then(value).task));
    }

    public void addListener(OnSuccessListener<Object> listener) {
        task.addOnSuccessListener(listener);
    }
}
