// Stand-in for the Task type that Firebase's inlined code passes around; the work is done by the served
// com.google.android.gms.tasks.Task it holds.
package tasks;

import com.google.android.gms.tasks.Task;

public class PendingResult {
    public final Task<Object> task;

    public PendingResult(Task<Object> task) {
        this.task = task;
    }
}
