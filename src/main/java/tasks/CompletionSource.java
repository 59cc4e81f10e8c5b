package tasks;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class CompletionSource {
    public final TaskCompletionSource<Object> source = new TaskCompletionSource<>();

    public void setResult(Object result) {
        this.source.setResult(result);
    }
}
