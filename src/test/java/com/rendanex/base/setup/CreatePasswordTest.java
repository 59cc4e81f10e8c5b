package com.rendanex.base.setup;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.TextView;

import com.rendanex.base.R;
import com.rendanex.base.ui.lockview.UnlockView;
import com.rendanex.base.ui.pass.CreatePasswordActivity;

import app.util.AppUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Creating a lock code: type chooser, two matching entries, mismatch handling. */
public class CreatePasswordTest extends Screens {

    private static CreatePasswordActivity start(int lockType) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreatePasswordActivity.class);
        intent.putExtra("arg_lock_type", lockType);
        CreatePasswordActivity activity = Robolectric.buildActivity(CreatePasswordActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    private static UnlockView unlockView(Activity activity) {
        return activity.findViewById(R.id.unlock_view);
    }

    private static void enterFirstPin(CreatePasswordActivity activity, String pin) {
        typePin(unlockView(activity), pin);
        clickText(dialogRoot(), activity.getString(2131820598));
    }

    @Test
    public void pinEnteredTwiceIsStoredAndReturned() {
        CreatePasswordActivity activity = start(2);
        enterFirstPin(activity, "1397");
        assertEquals(1, activity.step);
        typePin(unlockView(activity), "1397");

        SharedPreferences prefs = AppUtils.getAppDataStore(activity).prefs;
        assertEquals(2, prefs.getInt("lock_type", 0));
        assertEquals("1397", prefs.getString("lock_code", null));
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(2, result.getIntExtra("arg_lock_type", 0));
        assertEquals("1397", result.getStringExtra("arg_lock_code"));
    }

    @Test
    public void pinStepsAskForAPinAndTheConfirmDialogIsHeadedByItsTitle() {
        CreatePasswordActivity activity = start(2);
        TextView hint = activity.findViewById(R.id.text_hint);
        assertEquals(activity.getString(2131820972), hint.getText().toString());
        assertTrue(hint.getText().toString(), hint.getText().toString().contains("PIN"));
        typePin(unlockView(activity), "1397");
        TextView heading = dialogRoot().findViewById(R.id.title_text);
        assertEquals(activity.getString(2131820799), heading.getText().toString());
        assertTrue(((TextView) dialogRoot().findViewById(R.id.subtitle_text)).getText().toString().contains("PIN"));
    }

    @Test
    public void mismatchWarnsThenSecondMismatchOffersStartOver() {
        CreatePasswordActivity activity = start(2);
        enterFirstPin(activity, "1397");
        typePin(unlockView(activity), "2468");
        assertEquals(1, activity.failCount);
        assertFalse(activity.isFinishing());
        typePin(unlockView(activity), "2468");
        clickText(dialogRoot(), activity.getString(2131820911));
        assertEquals(0, activity.step);
        assertEquals("", activity.firstPin);
        assertEquals(activity.getString(2131820972), ((TextView) activity.findViewById(R.id.text_hint)).getText().toString());
        assertFalse(AppUtils.getAppDataStore(activity).prefs.contains("lock_code"));
    }

    @Test
    public void chooserPicksTypeAndShortPatternIsRefused() {
        CreatePasswordActivity pin = start(0);
        clickText(dialogRoot(), pin.getString(R.string.label_pin));
        assertEquals(2, pin.lockType);
        assertFalse(pin.isFinishing());
        CreatePasswordActivity activity = start(0);
        clickText(dialogRoot(), activity.getString(R.string.label_pattern));
        assertEquals(1, activity.lockType);
        assertNotNull(unlockView(activity).patternLockView);
        drawPattern(unlockView(activity).patternLockView, 0, 1);
        assertEquals(activity.getString(2131820811), ShadowToast.getTextOfLatestToast());
        assertEquals(0, activity.step);
        drawPattern(unlockView(activity).patternLockView, 0, 1, 2, 5);
        clickText(dialogRoot(), activity.getString(2131820598));
        assertEquals(1, activity.step);
    }
}
