// Stand-in for Firebase Remote Config's ConfigContainer: one set of key/values.
package fetch;

import config.ConfigSnapshot;

import org.json.JSONObject;

public final class ConfigValues implements ConfigSnapshot {
    public final JSONObject configs;

    ConfigValues(JSONObject configs) {
        this.configs = configs;
    }

    public static ConfigValuesBuilder newBuilder() {
        return new ConfigValuesBuilder();
    }
}
