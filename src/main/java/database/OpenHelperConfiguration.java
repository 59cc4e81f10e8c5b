package database;

import android.content.Context;

public final class OpenHelperConfiguration {
    public final Context context;
    public final String databaseName;
    public final OpenCallback callback;
    public final boolean noBackup;

    public OpenHelperConfiguration(Context context, String databaseName, OpenCallback callback, boolean noBackup) {
        this.context = context;
        this.databaseName = databaseName;
        this.callback = callback;
        this.noBackup = noBackup;
    }
}
