package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's settings, kept in one SharedPreferences file. */
public final class SharedPrefsHolder {
    public static final long TEMP_THEME_MILLIS = 24 * 60 * 60 * 1000L;

    public final SharedPreferences prefs;

    public SharedPrefsHolder(Context context) {
        prefs = context.getSharedPreferences("app_data", Context.MODE_PRIVATE);
    }

    /** 1 pattern, 2 PIN. */
    public int getLockType() {
        return prefs.getInt("lock_type", 2);
    }

    public String getPassword() {
        return prefs.getString("lock_code", "");
    }

    public void setFingerUnlock(boolean enabled) {
        prefs.edit().putBoolean("finger_unlock", enabled).apply();
    }

    public boolean isStealthEnabled() {
        return prefs.getBoolean("lock_anti_peeping", false);
    }

    public boolean isStatusVisible() {
        return prefs.getBoolean("status_visible", false);
    }

    public boolean shouldShowCaption() {
        return prefs.getBoolean("show_caption", false);
    }

    public void setAskRateAt(long time) {
        prefs.edit().putLong("ask_rate_at", time).apply();
    }

    /** Failed attempts before an intruder photo; 0 turns capturing off. */
    public int getCaptureAttempts() {
        return prefs.getInt("capture_attempts", 0);
    }

    public void setCounterValue(int attempts) {
        prefs.edit().putInt("capture_attempts", attempts).apply();
    }

    public void setNewAppMode(int action) {
        prefs.edit().putInt("new_app_action", action).apply();
    }

    public void setLockRecentApps(boolean enabled) {
        prefs.edit().putBoolean("lock_recent_apps", enabled).apply();
    }

    public boolean isTempThemeExpired() {
        long start = prefs.getLong("theme_temp_start_at", 0L);
        return start > 0L && System.currentTimeMillis() - start >= TEMP_THEME_MILLIS;
    }

    public boolean hasTempTheme() {
        return prefs.getLong("theme_temp_start_at", 0L) > 0L && !isTempThemeExpired();
    }

    /** Start of a premium theme's trial, or 0 for a theme that needs none. */
    public void setRewardTime(long time) {
        prefs.edit().putLong("theme_temp_start_at", time).apply();
    }

    public String getBackgroundPath() {
        return isTempThemeExpired() ? "" : prefs.getString("theme_bg_path", "");
    }

    public void setBackgroundPath(String path) {
        prefs.edit().putString("theme_bg_path", path).apply();
    }

    public String getKeyPadPath() {
        return isTempThemeExpired() ? "" : prefs.getString("theme_keypad_path", "");
    }

    public void setKeyPadPath(String path) {
        prefs.edit().putString("theme_keypad_path", path).apply();
    }
}
