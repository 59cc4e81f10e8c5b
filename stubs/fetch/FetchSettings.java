// Stand-in for Firebase Remote Config's ConfigMetadataClient: its settings are kept in prefs.
package fetch;

import android.content.SharedPreferences;

public final class FetchSettings {
    public final SharedPreferences prefs;

    FetchSettings(SharedPreferences prefs) {
        this.prefs = prefs;
    }
}
