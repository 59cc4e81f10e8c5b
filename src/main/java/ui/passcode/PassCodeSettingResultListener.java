/*
 * Handles results coming back to the passcode settings screen, both permission results and
 * activity results. A permission result enables finger unlock only when everything was granted,
 * and otherwise unchecks the toggle. For activity results, mode 0 enables finger unlock whatever
 * the outcome. Other modes read a lock type and code from a successful result and store the type.
 */
package ui.passcode;

import android.content.Intent;
import android.content.SharedPreferences;

import app.util.AppUtils;
import prefs.SharedPrefsHolder;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import permission.PermissionResultListener;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import ui.binding.SettingsBinding;

import com.rendanex.base.ui.pass.PassCodeSettingActivity;

import java.util.ArrayList;

public final class PassCodeSettingResultListener implements ActivityResultCallback, PermissionResultListener {
    public final int mode;

    public final PassCodeSettingActivity activity;

    public PassCodeSettingResultListener(PassCodeSettingActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onResult(boolean allGranted, ArrayList granted, ArrayList denied) {
        int defaultValue = PassCodeSettingActivity.defaultValue;
        PassCodeSettingActivity activity = this.activity;
        if (allGranted) {
            activity.enableFingerUnlock();
        } else {
            ((SettingsBinding) activity.getBinding()).darkModeSwitch.setChecked(false);
        }
    }

    @Override
    public void onActivityResult(Object value) {
        PassCodeSettingActivity activity = this.activity;
        ActivityResult result = (ActivityResult) value;
        switch (mode) {
            case 0: {
                int defaultValue = PassCodeSettingActivity.defaultValue;
                Intrinsics.checkNotNullParameter(result, "it");
                // Mode 0 does not look at the result code, so even a cancelled result calls
                // enableFingerUnlock.
                activity.enableFingerUnlock();
                return;
            }
            default: {
                int defaultValue = PassCodeSettingActivity.defaultValue;
                Intrinsics.checkNotNullParameter(result, "it");
                // -1 is Activity.RESULT_OK; any other code, such as a cancel, changes nothing.
                if (result.getResultCode() == -1) {
                    Intent data = result.getData();
                    // A missing data intent leaves both values null, and a missing type extra
                    // reads as 0; either case counts as no selection.
                    Integer lockType = data != null ? data.getIntExtra("arg_lock_type", 0) : null;
                    String lockCode = data != null ? data.getStringExtra("arg_lock_code") : null;
                    // A setting is accepted only with a non-zero type and a non-empty code. For
                    // example, type 2 with code "1234" passes, while type 0 or an empty code is
                    // dropped.
                    Pair setting = (lockType == null || lockType == 0 || lockCode == null || lockCode.length() == 0)
                            ? null
                            : new Pair(lockType, lockCode);
                    if (setting != null) {
                        SharedPrefsHolder store = AppUtils.getAppDataStore(activity);
                        // Only the type is saved, under lock_type, and the UI is refreshed
                        // afterwards. The code in the pair is not written here.
                        int type = (Integer) setting.getFirst();
                        ((SharedPreferences) store.prefs).edit().putInt("lock_type", type).apply();
                        activity.updateLockTypeUi();
                    }
                }
                return;
            }
        }
    }
}
