/*
 * Receives the outcome of turning on fingerprint unlock from the passcode settings screen, plus a
 * plain result signal. A success checks the toggle, enables saving and stores finger unlock as on.
 * An AuthException becomes an alert whose buttons depend on its code; any other exception is shown
 * as a toast and the toggle is unchecked. onResult hands setup to the biometric manager with a
 * FingerprintCallback in mode 1, so a later success starts authentication.
 */
package ui.passcode;

import android.view.View;
import android.widget.Toast;

import app.ui.AlertDialogBuilder;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import callback.ResultCallback;
import unlock.AuthException;
import unlock.BiometricCallback;
import unlock.AuthProvider;
import ui.binding.SettingsBinding;

import com.rendanex.base.ui.pass.PassCodeSettingActivity;

public final class PassCodeSettingCallback implements BiometricCallback, ResultCallback {
    public final PassCodeSettingActivity activity;

    public PassCodeSettingCallback(PassCodeSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        PassCodeSettingActivity activity = this.activity;
        SettingsBinding binding = (SettingsBinding) activity.getBinding();
        binding.darkModeSwitch.setChecked(true);
        SettingsBinding binding1 = (SettingsBinding) activity.getBinding();
        binding1.saveButton.setEnabled(true);
        AppUtils.getAppDataStore(activity).setFingerUnlock(true);
    }

    @Override
    public void onError(Exception exception) {
        // Only an AuthException carries a code, and its message must be non-null, because it
        // becomes the alert text.
        if (exception instanceof AuthException) {
            int type = ((AuthException) exception).code;
            PassCodeSettingActivity activity = this.activity;
            int value = PassCodeSettingActivity.defaultValue;
            activity.getClass();
            AlertDialogBuilder alertBuilder = new AlertDialogBuilder(activity);
            String message = exception.getMessage();
            Intrinsics.checkNotNull(message);
            alertBuilder.message = message;
            alertBuilder.cancelable = true;
            // The alert can be cancelled, for example with back, but a tap outside it does not
            // close it.
            alertBuilder.cancelOnTouchOutside = false;
            String buttonText = activity.getString(2131820587);
            Intrinsics.checkNotNullExpressionValue(buttonText, "getString(...)");
            int buttonColor = activity.getColor(2131099767);
            // This first button is always present. Its listener, in mode 1, unchecks the toggle
            // and turns finger unlock off.
            View.OnClickListener dismissListener = new PassCodeSettingClickListener(activity, 1);
            alertBuilder.addButton(buttonText, buttonColor, dismissListener);
            // Extra action depending on why authentication is unavailable
            if (type == 2) {
                // Code 2 adds a button that requests the fingerprint permission (listener mode 2).
                // Code 3 adds one that opens biometric enrollment (mode 3). Any other code leaves
                // the single button.
                buttonText = activity.getString(2131820593);
                Intrinsics.checkNotNullExpressionValue(buttonText, "getString(...)");
                alertBuilder.addButton(buttonText, 0, new PassCodeSettingClickListener(activity, 2));
            } else if (type == 3) {
                buttonText = activity.getString(2131820612);
                Intrinsics.checkNotNullExpressionValue(buttonText, "getString(...)");
                alertBuilder.addButton(buttonText, 0, new PassCodeSettingClickListener(activity, 3));
            }
            alertBuilder.build().show();
        } else {
            // For other failures the stored setting is left as it is, and only the toggle is
            // unchecked.
            Toast.makeText(this.activity, exception.toString(), Toast.LENGTH_SHORT).show();
            SettingsBinding binding2 = (SettingsBinding) this.activity.getBinding();
            binding2.darkModeSwitch.setChecked(false);
        }

    }

    @Override
    public void onResult() {
        PassCodeSettingActivity activity = this.activity;
        AuthProvider helper = activity.biometricManager;
        Intrinsics.checkNotNull(helper);
        // In mode 1 the FingerprintCallback toasts errors and runs authentication on success.
        helper.setup(new FingerprintCallback(activity, 1));
    }

}
