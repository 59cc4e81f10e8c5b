package download;

import com.google.firebase.storage.FileDownloadTask;
import com.google.firebase.storage.OnProgressListener;

/**
 * Turns a download's byte counts into percent for its handler: kind 1 a background
 * (DownloadHandler), kind 0 a keypad (KeypadDownloadHandler).
 */
public final class ListenerAdapter implements OnProgressListener {
    public final Object handler;
    public final int kind;

    public ListenerAdapter(Object handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public final void onProgress(FileDownloadTask.TaskSnapshot snapshot) {
        long total = snapshot.getTotalByteCount();
        int percent = total > 0 ? (int) (100 * snapshot.getBytesTransferred() / total) : 0;
        if (this.kind == 1) {
            ((DownloadHandler) this.handler).progress(percent);
        } else {
            ((KeypadDownloadHandler) this.handler).progress(percent);
        }
    }
}
