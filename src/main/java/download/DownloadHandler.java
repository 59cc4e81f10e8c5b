package download;

import java.io.File;

import app.handlers.ResultHandler;
import app.task.TaskListener;
import app.theme.ThemeLoader;
import files.FileHashes;
import kotlin.jvm.internal.Ref;
import zip.ZipExtractor;

/**
 * A theme file download: a background that landed in its file, a keypad archive that is unpacked
 * into files/keypad/, or (through ListenerAdapter) the progress of a background.
 */
public final class DownloadHandler implements ResultHandler {
    public final TaskListener callback;
    public final Ref.ObjectRef name;
    public final File file;
    public final ThemeLoader loader;

    public DownloadHandler(TaskListener callback, Ref.ObjectRef name, File file) {
        this.callback = callback;
        this.name = name;
        this.file = file;
        this.loader = null;
    }

    public DownloadHandler(TaskListener callback, Ref.ObjectRef name, ThemeLoader loader) {
        this.callback = callback;
        this.name = name;
        this.file = null;
        this.loader = loader;
    }

    public DownloadHandler(ThemeLoader loader, File archive, TaskListener callback) {
        this.callback = callback;
        this.name = null;
        this.file = archive;
        this.loader = loader;
    }

    @Override
    public final void g(Object result) {
        if (this.loader == null) {
            this.callback.onSuccess(this.file.getPath());
            return;
        }
        try {
            File dir = new File(this.loader.getFilesSubdir("keypad"), FileHashes.hashName(this.file));
            if (!dir.exists()) {
                dir.mkdir();
            }
            new ZipExtractor(this.file).extractTo(dir.getPath());
            this.callback.onSuccess(dir.getPath());
        } catch (Exception e) {
            this.callback.onFailed(e);
        }
    }

    public final void progress(int percent) {
        this.callback.onProgress((String) this.name.element, percent);
    }
}
