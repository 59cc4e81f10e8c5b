package completion;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskSource {
    public final TaskCompletionSource source = new TaskCompletionSource();

    public void setResult(Object result) {
        this.source.setResult(result);
    }
}
