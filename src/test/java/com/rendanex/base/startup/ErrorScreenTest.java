package com.rendanex.base.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.rendanex.base.R;
import com.rendanex.base.locker.WakeupReceiver;
import com.rendanex.base.ui.error.ErrorActivity;
import com.rendanex.base.ui.splash.WelcomeActivity;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

import ui.binding.TextActionBinding;

/** The error screen: its message, its two buttons, back, and leaving once the lock runs again. */
@RunWith(RobolectricTestRunner.class)
public class ErrorScreenTest {

    @After
    public void tearDown() {
        StartupSupport.reset();
    }

    private static ErrorActivity open(String err) {
        Intent intent = new Intent(StartupSupport.app(), ErrorActivity.class);
        if (err != null) {
            intent.putExtra("arg_err", err);
        }
        return Robolectric.buildActivity(ErrorActivity.class, intent).setup().get();
    }

    private static TextActionBinding binding(ErrorActivity activity) {
        return (TextActionBinding) activity.getBinding();
    }

    /** The alarm this screen set, checked to wake WakeupReceiver; null when none. */
    private static ShadowAlarmManager.ScheduledAlarm wakeupAlarm(Context context) {
        List<ShadowAlarmManager.ScheduledAlarm> alarms =
                shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms();
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.isEmpty() ? null : alarms.get(0);
        if (alarm != null) {
            assertEquals(WakeupReceiver.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
            assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        }
        return alarm;
    }

    @Test
    public void showsTheErrorAndHidesAnEmptyOne() {
        ErrorActivity activity = open("disk full");
        assertEquals(activity.getString(R.string.error_tittle) + ": disk full",
                binding(activity).subtitleText.getText().toString());
        assertEquals(View.GONE, binding(open(null)).subtitleText.getVisibility());
    }

    @Test
    public void restartOpensTheSplashSkippingThePaywall() {
        ErrorActivity activity = open("x");
        binding(activity).actionButton.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WelcomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("arg_ignore_premium", false));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void closeWakesTheStoppedLockServiceOnlyWhenALockIsConfigured() {
        ErrorActivity plain = open("x");
        binding(plain).titleText.performClick();
        assertTrue(plain.isFinishing());
        assertNull(wakeupAlarm(plain));

        StartupSupport.configureLock(false);
        ErrorActivity locked = open("x");
        binding(locked).titleText.performClick();
        assertTrue(locked.isFinishing());
        assertNotNull(wakeupAlarm(locked));
    }

    @Test
    public void backWakesTheStoppedLockServiceAndCloses() {
        StartupSupport.configureLock(false);
        ErrorActivity activity = open("x");
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertNotNull(wakeupAlarm(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void handsOverToTheSplashOnceTheLockRuns() {
        StartupSupport.configureLock(true);
        ErrorActivity activity = open("x");
        assertEquals(WelcomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
