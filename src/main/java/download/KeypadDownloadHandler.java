package download;

import app.task.TaskListener;
import app.theme.ThemeLoader;
import kotlin.jvm.internal.Ref;

/**
 * Hands on the progress of a keypad archive download.
 */
public final class KeypadDownloadHandler {
    public final TaskListener callback;
    public final Ref.ObjectRef name;
    public final ThemeLoader loader;

    public KeypadDownloadHandler(TaskListener callback, Ref.ObjectRef name, ThemeLoader loader) {
        this.callback = callback;
        this.name = name;
        this.loader = loader;
    }

    public final void progress(int percent) {
        this.callback.onProgress((String) this.name.element, percent);
    }
}
