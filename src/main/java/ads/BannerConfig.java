package ads;

import android.graphics.Color;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Colours and shapes of the native ad banners, read from a JSON object whose keys are the field
 * names (colours as "#rrggbb" or "#aarrggbb"); absent keys keep the defaults.
 */
public final class BannerConfig {
    public String shape = "";
    public int buttonTextColor = Color.WHITE;
    public int buttonBackgroundTint = 0xFF1E88E5;
    public int labelTextColor = Color.WHITE;
    public float cornerRadius = 1f;
    public int cardColor = Color.WHITE;
    public int strokeColor;
    public int headlineColor = 0xFF212121;
    public int bodyColor = Color.WHITE;
    public int bodyBackgroundTint = 0xFFF9A825;
    public int advertiserColor = 0xFF616161;
    public int tintColor = 0xFFEEEEEE;

    public void parse(String json) {
        try {
            JSONObject config = new JSONObject(json);
            shape = config.optString("shape", shape);
            cornerRadius = (float) config.optDouble("cornerRadius", cornerRadius);
            buttonTextColor = color(config, "buttonTextColor", buttonTextColor);
            buttonBackgroundTint = color(config, "buttonBackgroundTint", buttonBackgroundTint);
            labelTextColor = color(config, "labelTextColor", labelTextColor);
            cardColor = color(config, "cardColor", cardColor);
            strokeColor = color(config, "strokeColor", strokeColor);
            headlineColor = color(config, "headlineColor", headlineColor);
            bodyColor = color(config, "bodyColor", bodyColor);
            bodyBackgroundTint = color(config, "bodyBackgroundTint", bodyBackgroundTint);
            advertiserColor = color(config, "advertiserColor", advertiserColor);
            tintColor = color(config, "tintColor", tintColor);
        } catch (JSONException | IllegalArgumentException e) {
            throw new IllegalArgumentException("banner config: " + json, e);
        }
    }

    private static int color(JSONObject config, String key, int fallback) {
        return config.has(key) ? Color.parseColor(config.optString(key)) : fallback;
    }
}
