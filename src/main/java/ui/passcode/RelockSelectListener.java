/*
 * Receives relock selections and events from the biometric authentication started on the passcode
 * settings screen. onRelockSelected stores the relock delay and sets versionText. The dialog
 * callbacks update the activity's progressDialog, changing its icon tint and message on error,
 * when shown and on progress. FingerprintCallback sets that dialog only when the helper has no
 * system prompt of its own. onShowFailed dismisses the dialog and shows an alert. The dialog
 * callbacks do nothing once the activity is finishing.
 */
package ui.passcode;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.util.Log;
import android.view.View;

import app.ui.AlertDialogBuilder;
import app.ui.BindingDialog;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import unlock.RelockCallback;
import ui.binding.IconTextRowBinding;
import ui.binding.SettingsBinding;

import com.rendanex.base.ui.pass.PassCodeSettingActivity;

public final class RelockSelectListener implements RelockCallback {
    public final PassCodeSettingActivity activity;

    public RelockSelectListener(PassCodeSettingActivity activity) {
        this.activity = activity;
    }

    /**
     * The value is stored under relock exactly as given. TimerDialog passes milliseconds, for
     * example 30 s as 30000, or -1 for never.
     */
    public void onRelockSelected(int value) {
        Log.d("PassCodeSettingActivity", "onRelockSelect: ");
        ((SharedPreferences) AppUtils.getAppDataStore(activity).prefs).edit().putInt("relock", value).apply();
        PassCodeSettingActivity activity = this.activity;

        // A negative value means the app is never relocked
        if (value <= -1) {
            SettingsBinding binding = (SettingsBinding) activity.getBinding();
            // Zero is above -1, so a delay of 0 ms counts as a set delay, not as never.
            binding.versionText.setText(2131821030);
        } else {
            SettingsBinding binding = (SettingsBinding) activity.getBinding();
            binding.versionText.setText(2131820957);
        }

    }

    @Override
    public void onDialogError(Exception exception) {
        PassCodeSettingActivity activity = this.activity;
        if (!activity.isFinishing()) {
            Dialog progressDialog = activity.progressDialog;
            // The dialog is changed only while it is still showing, so a dismissed dialog stays as
            // it was.
            if (progressDialog != null && progressDialog.isShowing()) {
                BindingDialog bindingDialog = activity.progressDialog;
                if (bindingDialog != null) {
                    IconTextRowBinding dialogBinding = (IconTextRowBinding) bindingDialog.getBinding();

                    // In the error state the icon gets a fixed tint and the message switches to
                    // the failure text.
                    ColorStateList colorStateList = ColorStateList.valueOf(-65536);
                    dialogBinding.iconView.setImageTintList(colorStateList);
                    IconTextRowBinding binding1 = (IconTextRowBinding) bindingDialog.getBinding();
                    binding1.valueView.setText(2131820789);
                }
            }
        }

    }

    @Override
    public void onDialogShown() {
        PassCodeSettingActivity activity = this.activity;
        if (!activity.isFinishing()) {
            Dialog progressDialog = activity.progressDialog;
            if (progressDialog != null && progressDialog.isShowing()) {
                BindingDialog bindingDialog = activity.progressDialog;
                if (bindingDialog != null) {
                    IconTextRowBinding dialogBinding = (IconTextRowBinding) bindingDialog.getBinding();

                    // The guards are the same as in onDialogError, with a different tint and
                    // message for the shown state.
                    ColorStateList colorStateList = ColorStateList.valueOf(-1);
                    dialogBinding.iconView.setImageTintList(colorStateList);
                    IconTextRowBinding binding1 = (IconTextRowBinding) bindingDialog.getBinding();
                    binding1.valueView.setText(2131820783);
                }
            }
        }

    }

    @Override
    public void onProgress() {
        PassCodeSettingActivity activity = this.activity;
        if (!activity.isFinishing()) {
            // Unlike the other callbacks, progress updates the dialog even when it is not showing,
            // and it also makes the title visible.
            BindingDialog bindingDialog = activity.progressDialog;
            if (bindingDialog != null) {
                IconTextRowBinding binding1 = (IconTextRowBinding) bindingDialog.getBinding();
                binding1.valueView.setText(2131820825);

                IconTextRowBinding dialogBinding = (IconTextRowBinding) bindingDialog.getBinding();
                ColorStateList colorStateList = ColorStateList.valueOf(-16711936);
                dialogBinding.iconView.setImageTintList(colorStateList);
                dialogBinding = (IconTextRowBinding) bindingDialog.getBinding();
                dialogBinding.titleView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onShowFailed() {
        PassCodeSettingActivity activity = this.activity;
        if (!activity.isFinishing()) {
            Dialog progressDialog = activity.progressDialog;
            // A showing progress dialog is dismissed before the alert appears, so the two never
            // overlap.
            if (progressDialog != null && progressDialog.isShowing()) {
                Dialog progressDialog2 = activity.progressDialog;
                if (progressDialog2 != null) {
                    progressDialog2.dismiss();
                }
            }

            AlertDialogBuilder alertBuilder = new AlertDialogBuilder(activity);
            alertBuilder.setMessage(2131820771);
            String text = activity.getString(2131820588);
            Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
            alertBuilder.addButton(text, 0, (View.OnClickListener) null);
            alertBuilder.build().show();
        }

    }
}
