/*
 * Reacts to switch changes on the passcode settings screen, acting only when the user pressed the
 * switch. Mode 0 stores the lock_anti_peeping flag and refreshes the lock UI. Any other mode
 * enables finger unlock when the switch is checked. When it is unchecked, saving is disabled and
 * the stored setting is cleared.
 */
package ui.passcode;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import app.util.AppUtils;
import ui.binding.SettingsBinding;

import com.rendanex.base.ui.pass.PassCodeSettingActivity;

public final class PassCodeSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final int mode;

    public final PassCodeSettingActivity activity;

    public PassCodeSwitchListener(PassCodeSettingActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        PassCodeSettingActivity activity = this.activity;

        switch (mode) {
            case 0:
                int defaultValue = PassCodeSettingActivity.defaultValue;
                // isPressed is false for a setChecked call made from code, such as those in the
                // callbacks of this screen, so those changes do not write back to storage.
                if (button.isPressed()) {
                    ((SharedPreferences) AppUtils.getAppDataStore(activity).prefs).edit().putBoolean("lock_anti_peeping", checked).apply();
                    activity.updateLockTypeUi();
                }
                break;
            case 1:
            default:
                defaultValue = PassCodeSettingActivity.defaultValue;
                if (button.isPressed()) {
                    if (checked) {
                        activity.enableFingerUnlock();
                    } else {
                        ((SettingsBinding) activity.getBinding()).saveButton.setEnabled(false);
                        AppUtils.getAppDataStore(activity).setFingerUnlock(false);
                    }
                }
        }

    }
}
