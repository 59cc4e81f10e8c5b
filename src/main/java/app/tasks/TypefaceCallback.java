package app.tasks;

import android.graphics.Typeface;

public abstract class TypefaceCallback {
    public abstract void onLoaded(Typeface typeface);

    public abstract void onFailed(int reason);
}
