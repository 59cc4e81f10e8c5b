package download;

import android.content.SharedPreferences;

import app.handlers.ResultCallback;
import app.theme.ThemeLoader;
import app.util.AppUtils;

/**
 * A theme data file finished downloading: saves the version it was fetched for, kind 1 for the
 * keypad list and 0 for the background list.
 */
public final class DownloadSuccessListener implements ResultCallback {
    public final ThemeLoader loader;
    public final String version;
    public final int kind;

    public DownloadSuccessListener(ThemeLoader loader, String version, int kind) {
        this.loader = loader;
        this.version = version;
        this.kind = kind;
    }

    @Override
    public final void g(Object result) {
        String key = this.kind == 1 ? "keypad_data_version" : "bg_data_version";
        ((SharedPreferences) AppUtils.getAppDataStore(this.loader.context).prefs).edit()
                .putString(key, this.version).apply();
    }
}
