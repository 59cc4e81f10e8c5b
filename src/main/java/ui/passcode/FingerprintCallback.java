/*
 * Handles the outcome of a biometric check on the passcode settings screen, with mode choosing
 * between two uses. In mode 0, an error turns fingerprint unlock off in both the data store and
 * the UI. A success in mode 0 re-syncs the darkModeSwitch toggle from the stored finger_unlock
 * value and enables saving only if the toggle ends up checked. In any other mode, an error is
 * shown as a toast. A success opens a FingerprintDialog when the helper has no system prompt, then
 * starts authentication and hands the outcome to a RelockSelectListener.
 */
package ui.passcode;

import android.content.SharedPreferences;
import android.widget.Toast;

import app.list.FingerprintDialog;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import unlock.BiometricCallback;
import unlock.AuthProvider;
import ui.binding.SettingsBinding;

import com.rendanex.base.ui.pass.PassCodeSettingActivity;

public final class FingerprintCallback implements BiometricCallback {
    public final int mode;

    public final PassCodeSettingActivity activity;

    public FingerprintCallback(PassCodeSettingActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onError(Exception exception) {
        switch (mode) {
            case 0:

                PassCodeSettingActivity activity = this.activity;
                // Saves the off state first, then unchecks the toggle and disables saving, so the
                // screen and the stored setting agree.
                AppUtils.getAppDataStore(activity).setFingerUnlock(false);
                SettingsBinding settingsBinding = (SettingsBinding) activity.getBinding();
                settingsBinding.darkModeSwitch.setChecked(false);
                SettingsBinding settingsBinding2 = (SettingsBinding) activity.getBinding();
                settingsBinding2.saveButton.setEnabled(false);
                break;
            default:

                String text = exception.toString();
                Toast.makeText(this.activity, text, Toast.LENGTH_SHORT).show();

        }

    }

    @Override
    public final void onSuccess() {
        switch (mode) {
            case 0:

                PassCodeSettingActivity activity = this.activity;
                SettingsBinding settingsBinding = (SettingsBinding) activity.getBinding();
                boolean fingerUnlock = ((SharedPreferences) AppUtils.getAppDataStore(activity).prefs).getBoolean("finger_unlock", false);
                settingsBinding.darkModeSwitch.setChecked(fingerUnlock);
                SettingsBinding settingsBinding2 = (SettingsBinding) activity.getBinding();
                // Reads the toggle back after setting it, so the save button follows the stored
                // value. A stored false leaves saving disabled.
                boolean checked = ((SettingsBinding) activity.getBinding()).darkModeSwitch.isChecked();
                settingsBinding2.saveButton.setEnabled(checked);
                break;
            default:

                PassCodeSettingActivity activity2 = this.activity;
                // Once the activity is finishing or destroyed, nothing runs, so no dialog or
                // prompt is attached to it.
                if (!activity2.isFinishing() && !activity2.isDestroyed()) {
                    AuthProvider helper = activity2.biometricManager;
                    // Show the app's own dialog unless the helper brings its own prompt
                    if (helper == null || !helper.usesSystemPrompt()) {
                        FingerprintDialog dialog = new FingerprintDialog(activity2);
                        activity2.progressDialog = dialog;
                        dialog.show();
                    }
                    AuthProvider helper2 = activity2.biometricManager;
                    // The null check above was optional, but authentication requires
                    // biometricManager to be set and fails here otherwise.
                    Intrinsics.checkNotNull(helper2);
                    helper2.authenticate(activity2, new RelockSelectListener(activity2));
                }

        }

    }
}
