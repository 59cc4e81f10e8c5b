package com.rendanex.base.lock;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.Manifest;
import android.app.usage.UsageStatsManager;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.andrognito.patternlockview.PatternLockView;
import com.rendanex.base.R;
import com.rendanex.base.data.AppDatabase;
import com.rendanex.base.locker.LockService;
import com.rendanex.base.ui.lockview.LockActivity;
import com.rendanex.base.ui.lockview.UnlockView;

import java.time.Duration;
import java.util.List;

import app.lock.PinSetupFragment;
import app.lock.SecurityQuestionFragment;

import model.AppInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowToast;

/** LockActivity: PIN and pattern unlock, wrong attempts and lockout, cover, back, forgotten PIN. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class LockScreenTest {
    static final String PKG = "com.example.chat";

    @Before
    public void setUp() {
        LockService.serviceRegistry.clear();
        LockService.loopCount = 0;
        LockService.isPaused = false;
        prefs().edit().putString("lock_code", "1234").putInt("lock_type", 2).commit();
    }

    @After
    public void tearDown() {
        forgetDatabase();
    }

    /** The next test opens its own database; closing this one could deadlock with a screen's task still opening it. */
    static void forgetDatabase() {
        AppDatabase.instance = null;
    }

    static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("app_data", 0);
    }

    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    static LockActivity launch(boolean isLock, boolean useCover) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LockActivity.class)
                .putExtra("arg_pkg", PKG).putExtra("arg_title", "Chat")
                .putExtra("arg_is_lock", isLock).putExtra("arg_use_cover", useCover);
        return launch(intent);
    }

    static LockActivity launch(Intent intent) {
        ActivityController<LockActivity> controller = Robolectric.buildActivity(LockActivity.class, intent).setup();
        UnlockView view = controller.get().binding.unlockView;
        for (int i = 0; i < 20 && view.getAlpha() == 0f && view.isEnabled(); i++) {
            sleep(50); // the theme loads on a worker thread
            idle(500);
        }
        idle(1000);
        return controller.get();
    }

    static void typePin(UnlockView view, String pin) {
        for (char c : pin.toCharArray()) {
            View key = withText(view.pinLockView, String.valueOf(c));
            assertTrue("key " + c + " is on screen", key.getWidth() > 20 && key.getHeight() > 20);
            key.performClick();
        }
        idle(1500);
    }

    static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void rightPinUnlocksTheAppForTheSession() {
        LockActivity activity = launch(true, false);
        assertEquals("Chat", activity.binding.timeText.getText().toString());
        typePin(activity.binding.unlockView, "1234");
        assertTrue(activity.isFinishing());
        assertEquals(0L, LockService.serviceRegistry.get(PKG));
    }

    @Test
    public void lockedAppFromTheServiceShowsTheKeypadWithoutTheCard() {
        AppInfo chat = new AppInfo(PKG);
        chat.locked = true;
        AppDatabase.getInstance(RuntimeEnvironment.getApplication()).appItemDao().insertAll(List.of(chat));
        ServiceController<LockService> service = Robolectric.buildService(LockService.class).create().startCommand(0, 1);
        idle(1000);
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(UsageStatsManager.class))
                .addEvent(PKG, System.currentTimeMillis(), 1); // the service reads events by the wall clock
        sleep(5);
        idle(500);
        Intent lock = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (!lock.getComponent().getClassName().equals(LockActivity.class.getName())) {
            lock = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        service.destroy();
        LockActivity activity = launch(lock);
        assertTrue(activity.binding.unlockView.isShown());
        assertFalse("the cover card stays hidden after the show animation", activity.binding.panel.root.isShown());
    }

    @Test
    public void wrongPinsShowForgotThenLockOutForFifteenSeconds() {
        LockActivity activity = launch(true, false);
        LockService.serviceRegistry.put("com.example.other", 0L);
        typePin(activity.binding.unlockView, "1111");
        assertFalse(activity.isFinishing());
        assertEquals(View.VISIBLE, activity.binding.emailText.getVisibility());
        for (int i = 0; i < 4; i++) {
            typePin(activity.binding.unlockView, "1111");
        }
        assertFalse(activity.binding.unlockView.isEnabled());
        assertEquals(View.VISIBLE, activity.binding.countdownText.getVisibility());
        assertTrue(activity.binding.countdownText.getText().toString().endsWith(" 13"));
        assertTrue("a lockout forgets every session unlock", LockService.serviceRegistry.isEmpty());
        idle(14000);
        assertTrue(activity.binding.unlockView.isEnabled());
        assertEquals(View.GONE, activity.binding.countdownText.getVisibility());
        typePin(activity.binding.unlockView, "1234");
        assertTrue(activity.isFinishing());
    }

    @Test
    public void reopenedLockScreenKeepsCountingDownALockout() {
        LockService.loopCount = 5;
        LockActivity activity = launch(true, false);
        assertFalse(activity.binding.unlockView.isEnabled());
        assertEquals(View.VISIBLE, activity.binding.countdownText.getVisibility());
        idle(5000);
        assertTrue(activity.binding.unlockView.isEnabled());
    }

    @Test
    public void enrolledFingerprintUnlocks() {
        prefs().edit().putBoolean("finger_unlock", true).commit();
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.USE_FINGERPRINT);
        ShadowFingerprintManager fingerprints = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(FingerprintManager.class));
        fingerprints.setIsHardwareDetected(true);
        fingerprints.setDefaultFingerprints(1);
        LockActivity activity = launch(true, false);
        assertTrue(activity.binding.badgeImage.isEnabled());
        fingerprints.authenticationSucceeds();
        idle(1000);
        assertTrue(activity.isFinishing());
        assertEquals(0L, LockService.serviceRegistry.get(PKG));
    }

    @Test
    public void patternUnlocks() {
        prefs().edit().putInt("lock_type", 1).putString("lock_code", "0124").commit();
        LockActivity activity = launch(true, false);
        PatternLockView pattern = activity.binding.unlockView.patternLockView;
        assertNotNull(pattern);
        assertNull(activity.binding.unlockView.pinLockView);
        draw(pattern, new int[][] {{0, 0}, {0, 1}, {0, 2}, {1, 1}}); // dots 0, 1, 2, 4
        idle(1000);
        assertTrue(activity.isFinishing());
        assertEquals(0L, LockService.serviceRegistry.get(PKG));
    }

    private static void draw(PatternLockView view, int[][] cells) {
        long t = SystemClock.uptimeMillis();
        float w = view.getWidth() / 3f;
        float h = view.getHeight() / 3f;
        assertTrue(w > 0 && h > 0);
        for (int i = 0; i < cells.length; i++) {
            float x = w * cells[i][1] + w / 2;
            float y = h * cells[i][0] + h / 2;
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, y, 0));
            if (i == cells.length - 1) {
                view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
            }
        }
    }

    @Test
    public void coverOnlyAppShowsTheCardAndOpensOnALongHold() {
        LockActivity activity = launch(false, true);
        assertEquals(View.VISIBLE, activity.binding.contentLayout.getVisibility());
        assertEquals(View.INVISIBLE, activity.binding.unlockView.getVisibility());
        long t = SystemClock.uptimeMillis();
        activity.binding.panel.primary.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        idle(3000);
        assertTrue(activity.isFinishing());
        assertEquals(0L, LockService.serviceRegistry.get(PKG));
    }

    @Test
    public void coverTapAndBackGoHome() {
        LockActivity activity = launch(true, true);
        assertEquals(activity.getString(R.string.ok), ((TextView) activity.binding.panel.primary).getText().toString());
        activity.binding.panel.primary.performClick();
        assertTrue(activity.isFinishing());
        assertTrue(shadowOf(activity).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
        assertFalse(LockService.serviceRegistry.containsKey(PKG));

        LockActivity other = launch(true, false);
        other.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(other.isFinishing());
        assertTrue(shadowOf(other).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
    }

    @Test
    public void forgottenPinIsResetThroughTheSecurityQuestion() {
        prefs().edit().putInt("question_index", 1).putString("question_answer", "Rex").commit();
        LockActivity activity = launch(true, false);
        activity.binding.emailText.performClick();
        idle(500);
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.lock_fragments);
        assertTrue(fragment instanceof SecurityQuestionFragment);
        View root = fragment.requireView();
        TextView answer = root.findViewById(R.id.edit_answer);

        root.findViewById(R.id.text_question).performClick();
        idle(500);
        ShadowDialog.getLatestDialog().findViewById(R.id.row_title).performClick();
        idle(500);
        answer.setText(" rex ");
        root.findViewById(R.id.btn_confirm).performClick();
        idle(500);
        assertEquals(activity.getString(R.string.message_not_recognized), ShadowToast.getTextOfLatestToast());

        answer.setText(" Rex ");
        root.findViewById(R.id.btn_confirm).performClick();
        idle(500);
        fragment = activity.getSupportFragmentManager().findFragmentById(R.id.lock_fragments);
        assertTrue(fragment instanceof PinSetupFragment);
        UnlockView setup = fragment.requireView().findViewById(R.id.unlock_view);
        typePin(setup, "5678");
        // the title starts over from the first entry
        fragment.requireView().findViewById(R.id.step_title).performClick();
        assertEquals(0, ((PinSetupFragment) fragment).stage);
        typePin(setup, "5678");
        typePin(setup, "5679");
        typePin(setup, "5679");
        assertEquals("1234", prefs().getString("lock_code", ""));
        // a second mismatch offers to start over
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), activity.getString(R.string.button_okay)).performClick();
        typePin(setup, "4321");
        typePin(setup, "4321");
        assertEquals("4321", prefs().getString("lock_code", ""));
        idle(1000);
        assertNull(activity.getSupportFragmentManager().findFragmentById(R.id.lock_fragments));

        typePin(activity.binding.unlockView, "4321");
        assertTrue(activity.isFinishing());
    }
}
