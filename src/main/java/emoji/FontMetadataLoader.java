package emoji;

import android.content.Context;

import callbacks.AppCallbacks;

public final class FontMetadataLoader {
    public final Object lock = new Object();
    public final Context context;
    public final FontResult font;
    public AppCallbacks callback;

    public FontMetadataLoader(Context context, FontResult font) {
        this.context = context;
        this.font = font;
    }

    public FontResult fetchFont() {
        return this.font;
    }

    public void cleanUp() {
        synchronized (this.lock) {
            this.callback = null;
        }
    }
}
