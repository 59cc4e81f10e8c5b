// Stand-in for Firebase Remote Config (not served here). A value is the activated fetched one, else the default
// the app set (MyApp parses its defaults XML into defaultsCache), else the type's zero value. A fetch reads a
// local JSON file (see fetch.ConfigFetcher), and activate makes what it brought win over the defaults.
package remoteconfig;

import android.content.Context;

import com.google.firebase.FirebaseApp;

import executors.InlineExecutor;

import fetch.ConfigCache;
import fetch.ConfigFetcher;
import fetch.ConfigValues;

import java.util.concurrent.Executor;
import java.util.regex.Pattern;

public class RemoteConfig {
    private static final Pattern TRUE = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    private static RemoteConfig instance;

    public final Context context;
    public final ConfigCache defaultsCache = new ConfigCache();
    public final ConfigFetcher fetchHandler;
    public final Executor executor = InlineExecutor.INSTANCE;
    private ConfigValues active;

    protected RemoteConfig() {
        context = FirebaseApp.getInstance().getApplicationContext();
        fetchHandler = new ConfigFetcher(context);
    }

    public static synchronized RemoteConfig getInstance() {
        if (instance == null) {
            instance = new RemoteConfig();
        }
        return instance;
    }

    /** Makes the last fetched values the active ones; false when nothing new was fetched. */
    public synchronized boolean activate() {
        ConfigValues fetched = fetchHandler.fetchedCache.current();
        if (fetched == null || fetched == active) {
            return false;
        }
        active = fetched;
        return true;
    }

    public String getString(String key) {
        String value = value(key);
        return value == null ? "" : value;
    }

    public boolean getBoolean(String key) {
        String value = value(key);
        return value != null && TRUE.matcher(value.trim()).matches();
    }

    public long getLong(String key) {
        String value = value(key);
        try {
            return value == null ? 0L : Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    private synchronized String value(String key) {
        if (active != null && active.configs.has(key)) {
            return active.configs.optString(key);
        }
        ConfigValues defaults = defaultsCache.current();
        return defaults != null && defaults.configs.has(key) ? defaults.configs.optString(key) : null;
    }
}
