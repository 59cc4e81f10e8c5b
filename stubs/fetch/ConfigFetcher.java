// Stand-in for Firebase Remote Config's ConfigFetchHandler: a fetch reads a JSON object of key/values from the
// local file named by the system property "remoteconfig.file"; with none named it brings nothing.
package fetch;

import android.content.Context;

import executors.InlineExecutor;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;

public final class ConfigFetcher {
    /** Firebase's default: 12 hours. */
    public static final long defaultMinimumFetchInterval = 43200L;

    public final FetchSettings metadata;
    public final HashMap customHeaders = new HashMap();
    public final ConfigCache fetchedCache = new ConfigCache();
    public final Executor executor = InlineExecutor.INSTANCE;

    public ConfigFetcher(Context context) {
        metadata = new FetchSettings(context.getSharedPreferences("frc_settings", Context.MODE_PRIVATE));
    }

    /** The fetched key/values, or null when no file is named. */
    public ConfigValues fetch() throws IOException, JSONException {
        String path = System.getProperty("remoteconfig.file");
        if (path == null) {
            return null;
        }
        ConfigValuesBuilder builder = ConfigValues.newBuilder();
        builder.configs = new JSONObject(new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8));
        return builder.build();
    }
}
