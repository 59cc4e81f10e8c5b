package com.rendanex.base.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Instrumentation;
import android.content.Intent;

import com.rendanex.base.ui.error.ErrorActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowInstrumentation;

import app.AppGlobals;
import app.setup.CrashHandler;
import remoteconfig.RemoteConfig;

/** MyApp's start: billing, config defaults and the crash screen (background tracking: AdsTest). */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @After
    public void tearDown() {
        StartupSupport.reset();
    }

    @Test
    public void startConnectsBillingAndReadsTheConfigDefaults() {
        assertTrue(AppGlobals.billingManager.isReady());
        // From res/xml/remote_config_defaults.xml, through MyApp's own reading of it.
        assertEquals(30000L, RemoteConfig.getInstance().getLong("app_lock_ad_diff_time"));
        assertEquals("interstitial", RemoteConfig.getInstance().getString("app_lock_full_admod_layer_1"));
    }

    @Test
    public void uncaughtCrashOpensTheErrorScreen() {
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        assertTrue(handler instanceof CrashHandler);
        // The platform's own hook on starting an activity stops the handler there, before its
        // System.exit would end the test's JVM.
        Instrumentation instrumentation = ShadowInstrumentation.getInstrumentation();
        Instrumentation.ActivityMonitor stop = new Instrumentation.ActivityMonitor() {
            @Override
            public Instrumentation.ActivityResult onStartActivity(Intent intent) {
                throw new IllegalStateException("started");
            }
        };
        instrumentation.addMonitor(stop);
        try {
            handler.uncaughtException(Thread.currentThread(), new IllegalStateException("boom"));
            throw new AssertionError("the handler returned");
        } catch (IllegalStateException expected) {
            assertEquals("started", expected.getMessage());
        } finally {
            instrumentation.removeMonitor(stop);
        }
        Intent shown = shadowOf(StartupSupport.app()).getNextStartedActivity();
        assertEquals(ErrorActivity.class.getName(), shown.getComponent().getClassName());
        assertEquals("boom", shown.getStringExtra("arg_err"));
        int newClearTask = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        assertEquals(newClearTask, shown.getFlags() & newClearTask);
    }
}
