// Stand-in for Firebase Remote Config's ConfigContainer.Builder.
package fetch;

import org.json.JSONException;
import org.json.JSONObject;

public final class ConfigValuesBuilder {
    public JSONObject configs = new JSONObject();

    public ConfigValues build() throws JSONException {
        return new ConfigValues(new JSONObject(configs.toString()));
    }
}
