package loader;

import android.content.Context;

public final class FileLoader implements ModelLoader {
    public final Context context;
    public final int kind;

    public FileLoader(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
