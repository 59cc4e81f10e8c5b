package completion;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class CompletionSource {
    public final TaskCompletionSource<Object> source = new TaskCompletionSource<>();
    public final Task<Object> task = this.source.getTask();

    public void setResult(Object result) {
        this.source.setResult(result);
    }
}
