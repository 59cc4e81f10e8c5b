package com.rendanex.base.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.rendanex.base.ManageSpaceActivity;
import com.rendanex.base.R;
import com.rendanex.base.locker.LockService;
import com.rendanex.base.ui.TestActivity;
import com.rendanex.base.ui.lockview.LockActivity;

import java.util.Locale;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.setup.ScreenTask;
import ui.binding.UnlockRowBinding;

/** What every screen inherits from BaseActivity: language, self-lock and background tasks. */
@RunWith(RobolectricTestRunner.class)
public class BaseScreenTest {
    private final Locale locale = Locale.getDefault();

    @After
    public void tearDown() {
        Locale.setDefault(locale);
        StartupSupport.reset();
    }

    private static ManageSpaceActivity open() {
        return Robolectric.buildActivity(ManageSpaceActivity.class).setup().get();
    }

    @Test
    public void savedLanguageSetsTheScreenLocale() {
        StartupSupport.prefs().edit().putString("lang_code", "de").commit();
        ManageSpaceActivity activity = open();
        assertEquals("de", activity.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals("Cache leeren", ((TextView) activity.findViewById(R.id.manage_title)).getText().toString());
    }

    @Test
    public void resumeLocksTheAppItselfUnlessTheLockIsPaused() {
        StartupSupport.configureLock(true);
        ManageSpaceActivity activity = open();
        Intent lock = shadowOf(activity).getNextStartedActivity();
        assertEquals(LockActivity.class.getName(), lock.getComponent().getClassName());
        assertEquals(activity.getPackageName(), lock.getStringExtra("arg_pkg"));

        LockService.isPaused = true;
        assertNull(shadowOf(open()).getNextStartedActivity());
    }

    @Test
    public void submitDropsARepeatedIdUntilItsTaskReportsOnTheMainThread() throws Exception {
        TestActivity activity = Robolectric.buildActivity(TestActivity.class).setup().get();
        // initViews submitted "load": a ScreenTask that previews a keypad as a pattern.
        for (int i = 0; i < 100 && activity.pendingRequests.containsKey("load"); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(((UnlockRowBinding) activity.getBinding()).unlockView.patternLockView);

        activity.submit2("load", new ScreenTask(activity));
        Future<?> running = activity.pendingRequests.get("load").get();
        activity.submit2("load", new ScreenTask(activity));
        assertSame(running, activity.pendingRequests.get("load").get());
        running.get(5, TimeUnit.SECONDS);
        assertTrue("reported on the main thread only", activity.pendingRequests.containsKey("load"));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.pendingRequests.containsKey("load"));
    }
}
