package framework;

import android.content.Context;

import database.OpenCallback;
import helper.OpenHelper;

public final class FrameworkOpenHelper implements OpenHelper {
    public final Context context;
    public final String name;
    public final OpenCallback callback;
    public final boolean noBackup;

    public FrameworkOpenHelper(Context context, String name, OpenCallback callback, boolean noBackup) {
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.noBackup = noBackup;
    }
}
