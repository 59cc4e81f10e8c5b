package download;

import com.google.android.gms.tasks.OnFailureListener;

import app.task.TaskListener;
import kotlin.jvm.internal.Ref;

/**
 * A theme file download failed: kind 0 a background, 1 a keypad.
 */
public final class CancelHandler implements OnFailureListener {
    public final TaskListener callback;
    public final Ref.ObjectRef name;
    public final int kind;

    public CancelHandler(TaskListener callback, Ref.ObjectRef name, int kind) {
        this.callback = callback;
        this.name = name;
        this.kind = kind;
    }

    @Override
    public final void onFailure(Exception e) {
        this.callback.onFailed(e);
    }
}
