package com.rendanex.base.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import com.rendanex.base.R;
import com.rendanex.base.ui.home.HomeActivity;
import com.rendanex.base.ui.setup.SetupActivity;
import com.rendanex.base.ui.splash.WelcomeActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import ui.binding.LoadingFormBinding;

/** The splash's side paths: offline start and retry, and the start button with its setup result. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @After
    public void tearDown() {
        StartupSupport.reset();
    }

    private static void online(boolean on) {
        ConnectivityManager cm = (ConnectivityManager) StartupSupport.app().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setDefaultNetworkActive(on);
    }

    private static WelcomeActivity open() {
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        idle(3000);
        return activity;
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static LoadingFormBinding views(WelcomeActivity activity) {
        return (LoadingFormBinding) activity.getBinding();
    }

    /** Runs the main looper, letting the ads' init thread post back, until a screen starts. */
    private static String movedOn(WelcomeActivity activity) throws InterruptedException {
        for (int i = 0; i < 100 && shadowOf(activity).peekNextStartedActivity() == null; i++) {
            Thread.sleep(20);
            idle(500);
        }
        return next(activity);
    }

    private static String next(WelcomeActivity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void offlineStartShowsRetryAndTheThirdTryMovesOn() throws Exception {
        online(false);
        WelcomeActivity activity = open();
        assertTrue(StartupSupport.prefs().getLong("ask_rate_at", 0) > 0);
        assertEquals(activity.getString(R.string.button_retry), views(activity).titleView.getText().toString());
        assertEquals(View.VISIBLE, views(activity).titleView.getVisibility());
        assertEquals(View.INVISIBLE, views(activity).progressBar.getVisibility());
        assertNull(next(activity));

        views(activity).titleView.performClick();
        assertEquals(activity.getString(R.string.no_internet_connection), ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, views(activity).titleView.getVisibility());
        views(activity).titleView.performClick();
        views(activity).titleView.performClick();
        assertEquals(View.VISIBLE, views(activity).progressBar.getVisibility());
        assertEquals(SetupActivity.class.getName(), movedOn(activity));
    }

    @Test
    public void retryOnceOnlineAgainMovesOn() throws Exception {
        online(false);
        WelcomeActivity activity = open();
        online(true);
        views(activity).titleView.performClick();
        assertEquals(View.VISIBLE, views(activity).progressBar.getVisibility());
        assertEquals(SetupActivity.class.getName(), movedOn(activity));
    }

    @Test
    public void startButtonOpensSetupAndItsResultDecides() {
        online(false);
        WelcomeActivity activity = open();
        views(activity).submitButton.performClick();
        Intent setup = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(SetupActivity.class.getName(), setup.getComponent().getClassName());
        assertEquals(View.GONE, views(activity).submitButton.getVisibility());

        shadowOf(activity).receiveResult(setup, Activity.RESULT_CANCELED, null);
        assertEquals(View.VISIBLE, views(activity).submitButton.getVisibility());

        StartupSupport.configureLock(false);
        shadowOf(StartupSupport.app()).grantPermissions("android.permission.POST_NOTIFICATIONS");
        views(activity).submitButton.performClick();
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        assertEquals(HomeActivity.class.getName(), next(activity));
        assertTrue(activity.isFinishing());
    }
}
