// Stand-in for a Crashlytics TaskCompletionSource: set once (later sets are ignored); task completes with the value.
package crash;

import com.google.android.gms.tasks.TaskCompletionSource;

import tasks.PendingTaskImpl;

public final class ReportSignal {
    private final TaskCompletionSource<Object> source = new TaskCompletionSource<>();
    public final PendingTaskImpl task = new PendingTaskImpl(source.getTask());

    public void trySet(Object value) {
        source.trySetResult(value);
    }

    public void setResult(Object value) {
        source.trySetResult(value);
    }
}
