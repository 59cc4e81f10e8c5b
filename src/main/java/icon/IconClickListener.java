package icon;

import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.view.View;

import com.rendanex.base.ui.hiden.IconHiddenActivity;
import com.rendanex.base.ui.splash.WelcomeActivity;

import app.util.AppUtils;
import settings.LockSettings;

/**
 * Mode 0 (apply) and 2 (restart in the leave dialog) switch the launcher icon to the picked one
 * and restart the app; mode 1 (close) leaves without switching.
 */
public final class IconClickListener implements View.OnClickListener {
    public final IconHiddenActivity activity;
    public final int mode;

    public IconClickListener(IconHiddenActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        IconHiddenActivity activity = this.activity;
        int index = activity.selectedIndex;
        if (mode == 1 || index < 0 || index >= activity.icons.size()) {
            if (mode != 0) {
                activity.finish();
            }
            return;
        }
        LockSettings choice = (LockSettings) activity.icons.get(index);
        ((SharedPreferences) AppUtils.getAppDataStore(activity).prefs).edit()
                .putInt("current_icon", choice.iconResId).apply();
        // Each choice is a launcher <activity-alias> named <package>.Icon<index>; only the picked
        // one stays enabled.
        PackageManager pm = activity.getPackageManager();
        for (int i = 0; i < activity.icons.size(); i++) {
            ComponentName alias = new ComponentName(activity, activity.getPackageName() + ".Icon" + i);
            pm.setComponentEnabledSetting(alias,
                    i == index ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED
                            : PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                    PackageManager.DONT_KILL_APP);
        }
        Intent restart = new Intent(activity, WelcomeActivity.class);
        restart.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(restart);
        activity.finish();
    }
}
