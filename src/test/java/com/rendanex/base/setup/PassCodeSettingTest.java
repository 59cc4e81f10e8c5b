package com.rendanex.base.setup;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.rendanex.base.R;
import com.rendanex.base.ui.pass.CreatePasswordActivity;
import com.rendanex.base.ui.pass.PassCodeSettingActivity;

import app.util.AppUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;

/** The lock settings screen: lock type, anti-peeping, relock delay. */
public class PassCodeSettingTest extends Screens {

    private static PassCodeSettingActivity start(int lockType) {
        AppUtils.getAppDataStore(RuntimeEnvironment.getApplication()).prefs.edit()
                .putInt("lock_type", lockType).putString("lock_code", "1397").commit();
        PassCodeSettingActivity activity = Robolectric.buildActivity(PassCodeSettingActivity.class).setup().get();
        idle();
        return activity;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void pinRowCreatesPinAndResultSwitchesType() {
        PassCodeSettingActivity activity = start(1);
        activity.findViewById(R.id.row_pattern).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());

        activity.findViewById(R.id.row_pin).performClick();
        Intent create = shadowOf(activity).getNextStartedActivity();
        assertEquals(CreatePasswordActivity.class.getName(), create.getComponent().getClassName());
        assertEquals(2, create.getIntExtra("arg_lock_type", 0));
        Intent result = new Intent().putExtra("arg_lock_type", 2).putExtra("arg_lock_code", "2468");
        shadowOf(activity).receiveResult(create, Activity.RESULT_OK, result);
        assertEquals(2, AppUtils.getAppDataStore(activity).prefs.getInt("lock_type", 0));
        assertEquals(activity.getString(2131820809), text(activity, R.id.text_summary));
    }

    @Test
    public void antiPeepingFollowsUserToggleOnly() {
        PassCodeSettingActivity activity = start(2);
        CompoundButton swtch = activity.findViewById(R.id.switch_anti_peep);
        swtch.setPressed(true);
        swtch.performClick();
        assertTrue(AppUtils.getAppDataStore(activity).isStealthEnabled());
        assertEquals(activity.getString(2131820810), text(activity, R.id.text_summary));
        swtch.setPressed(false);
        swtch.setChecked(false);
        assertTrue(AppUtils.getAppDataStore(activity).isStealthEnabled());
    }

    @Test
    public void relockDialogStepsSecondsAndStoresChoice() {
        PassCodeSettingActivity activity = start(2);
        SharedPreferences prefs = AppUtils.getAppDataStore(activity).prefs;
        activity.findViewById(R.id.row_relock).performClick();
        idle();
        View dialog = dialogRoot();
        for (int i = 0; i < 3; i++) {
            dialog.findViewById(R.id.timer_plus).performClick();
        }
        dialog.findViewById(R.id.timer_minus).performClick();
        dialog.findViewById(R.id.timer_plus).performLongClick();
        dialog.findViewById(R.id.timer_minus).performLongClick();
        assertEquals("2s", ((TextView) dialog.findViewById(R.id.timer_value)).getText().toString());
        dialog.findViewById(R.id.timer_ok).performClick();
        assertEquals(2000, prefs.getInt("relock", 0));
        assertEquals(activity.getString(2131820957), text(activity, R.id.text_relock));

        activity.findViewById(R.id.row_relock).performClick();
        idle();
        assertEquals("2s", ((TextView) dialogRoot().findViewById(R.id.timer_value)).getText().toString());
        dialogRoot().findViewById(R.id.timer_never).performClick();
        assertEquals(-1, prefs.getInt("relock", 0));
        assertEquals(activity.getString(2131821030), text(activity, R.id.text_relock));
    }
    @Test
    public void fingerprintSwitchEnablesUnlockAndTestButtonAuthenticates() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        ShadowFingerprintManager reader = Shadow.extract(app.getSystemService(FingerprintManager.class));
        reader.setIsHardwareDetected(true);
        reader.setDefaultFingerprints(1);
        shadowOf(app).grantPermissions("android.permission.USE_FINGERPRINT");
        PassCodeSettingActivity activity = start(2);
        CompoundButton fingerprint = activity.findViewById(R.id.switch_fingerprint);
        View test = activity.findViewById(R.id.btn_test);
        assertFalse(test.isEnabled());
        fingerprint.setPressed(true);
        fingerprint.performClick();
        assertTrue(AppUtils.getAppDataStore(activity).prefs.getBoolean("finger_unlock", false));
        assertTrue(test.isEnabled());

        test.performClick();
        idle();
        reader.authenticationSucceeds();
        idle();
        assertEquals(activity.getString(2131820825), ((TextView) dialogRoot().findViewById(R.id.value_view)).getText().toString());

        fingerprint.performClick();
        assertFalse(AppUtils.getAppDataStore(activity).prefs.getBoolean("finger_unlock", true));
        assertFalse(test.isEnabled());
    }
}
