package com.rendanex.base.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.rendanex.base.ui.error.ErrorActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.AppGlobals;
import app.setup.CrashHandler;
import passcode.PasscodeHelper;
import remoteconfig.RemoteConfig;

/** MyApp's start: ad provider, billing, config defaults, background tracking and the crash screen. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @After
    public void tearDown() {
        StartupSupport.reset();
    }

    @Test
    public void startSetsUpAdsBillingConfigAndBackgroundTracking() {
        PasscodeHelper ads = AppGlobals.adProvider;
        assertFalse(ads.enabled);
        assertNotNull(AppGlobals.billingManager);
        assertEquals(30000L, RemoteConfig.getInstance().getLong("app_lock_ad_diff_time"));
        assertEquals("interstitial", RemoteConfig.getInstance().getString("app_lock_full_admod_layer_1"));

        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        long before = System.currentTimeMillis();
        ads.skipBackgroundTracking = true;
        process.handleLifecycleEvent(Lifecycle.Event.ON_START);
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        assertEquals(0L, ads.pausedAt);
        ads.skipBackgroundTracking = false;
        process.handleLifecycleEvent(Lifecycle.Event.ON_START);
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        assertTrue(ads.pausedAt >= before);
    }

    @Test
    @SuppressWarnings("removal")
    public void uncaughtCrashOpensTheErrorScreenAndExits() {
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        assertTrue(handler instanceof CrashHandler);
        SecurityManager previous = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            @Override
            public void checkPermission(java.security.Permission perm) {
            }
        });
        try {
            handler.uncaughtException(Thread.currentThread(), new IllegalStateException("boom"));
            throw new AssertionError("the handler returned without exiting");
        } catch (SecurityException expected) {
            assertEquals("exit -1", expected.getMessage());
        } finally {
            System.setSecurityManager(previous);
        }
        Intent shown = shadowOf(StartupSupport.app()).getNextStartedActivity();
        assertEquals(ErrorActivity.class.getName(), shown.getComponent().getClassName());
        assertEquals("boom", shown.getStringExtra("arg_err"));
        int newClearTask = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        assertEquals(newClearTask, shown.getFlags() & newClearTask);
    }
}
