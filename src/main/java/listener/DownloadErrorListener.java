package listener;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * Logs a failed theme data download: kind 1 the background list, 2 the keypad list.
 */
public final class DownloadErrorListener implements OnFailureListener {
    public final int kind;

    public DownloadErrorListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onFailure(Exception e) {
        Log.e("HomeActivity", (this.kind == 2 ? "keypad" : "background") + " data download failed", e);
    }
}
