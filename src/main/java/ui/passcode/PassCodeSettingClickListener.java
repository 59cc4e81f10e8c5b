/*
 * Dispatches clicks on the passcode settings screen by mode. Mode 0 asks adProvider to show,
 * reporting back to a PassCodeSettingCallback. Mode 1 turns fingerprint unlock off in the UI and
 * in storage. Mode 2 requests the fingerprint permission and passes the result to a
 * PassCodeSettingResultListener. Any other mode opens the most specific biometric enrollment
 * screen the platform offers, through the activity's secondaryLauncher.
 */
package ui.passcode;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.activity.result.ActivityResultLauncher;
import j2.a_2;
import permission.PermissionResultListener;
import passcode.PasscodeHelper;
import ui.binding.SettingsBinding;

import com.rendanex.base.ui.pass.PassCodeSettingActivity;

public final class PassCodeSettingClickListener implements View.OnClickListener {
    public final int mode;

    public final PassCodeSettingActivity activity;

    public PassCodeSettingClickListener(PassCodeSettingActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        PassCodeSettingActivity activity = this.activity;
        switch (mode) {
            case 0:
                int defaultValue = PassCodeSettingActivity.defaultValue;
                PasscodeHelper helper = activity.adProvider;
                // adProvider must be set before this click, otherwise the click throws.
                Intrinsics.checkNotNull(helper);
                helper.show(activity, new PassCodeSettingCallback(activity));
                return;
            case 1:
                defaultValue = PassCodeSettingActivity.defaultValue;
                SettingsBinding settingsBinding = (SettingsBinding) activity.getBinding();
                settingsBinding.darkModeSwitch.setChecked(false);
                AppUtils.getAppDataStore(activity).setFingerUnlock(false);
                return;
            case 2:
                defaultValue = PassCodeSettingActivity.defaultValue;
                Intrinsics.checkNotNullParameter(activity, "activity");
                // Builds a permission request bound to this activity. Its listener enables finger
                // unlock if all permissions are granted and unchecks the toggle otherwise.
                a_2 request = new a_2(2, false);
                request.y = activity;
                PermissionResultListener resultCallback = new PassCodeSettingResultListener(activity, 2);
                request.C("android.permission.USE_FINGERPRINT").e(resultCallback);
                return;

            default: {
                Intent intent;
                defaultValue = PassCodeSettingActivity.defaultValue;
                // Chooses by API level: 30 and up use the biometric enrollment action with the
                // allowed authenticators extra, 28 and 29 the fingerprint enrollment action, and
                // older versions the security settings.
                if (Build.VERSION.SDK_INT >= 30) {
                    intent = (new Intent("android.settings.BIOMETRIC_ENROLL")).putExtra("android.provider.extra.BIOMETRIC_AUTHENTICATORS_ALLOWED", 15);
                    Intrinsics.checkNotNull(intent);
                } else if (Build.VERSION.SDK_INT >= 28) {
                    intent = new Intent("android.settings.FINGERPRINT_ENROLL");
                } else {
                    intent = new Intent("android.settings.SECURITY_SETTINGS");
                }

                // If no launcher exists yet, registerLaunchers runs first. The checks below still
                // require secondaryLauncher to be set afterwards, or they throw.
                if (activity.secondaryLauncher == null) {
                    activity.registerLaunchers();
                }

                // Fall back to the general settings screen when no enrollment screen exists
                if (intent.resolveActivity(activity.getPackageManager()) != null) {
                    ActivityResultLauncher launcher = activity.secondaryLauncher;
                    Intrinsics.checkNotNull(launcher);
                    launcher.launch(intent);
                } else {
                    ActivityResultLauncher launcher = activity.secondaryLauncher;
                    Intrinsics.checkNotNull(launcher);
                    Intent settings = new Intent("android.settings.SETTINGS");
                    launcher.launch(settings);
                }
            }
        }
    }
}
