package com.rendanex.base.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.rendanex.base.ManageSpaceActivity;
import com.rendanex.base.locker.LockService;
import com.rendanex.base.ui.lockview.LockActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ui.TaskCallable;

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

    /** A task that waits for its gate off the main thread and reports back on it. */
    private static final class Gated extends TaskCallable {
        final CountDownLatch gate = new CountDownLatch(1);
        final List<Object> results = new ArrayList<>();
        Thread worker;

        Gated(String arg) {
            super(arg);
        }

        @Override
        public Object compute(Object arg) {
            worker = Thread.currentThread();
            try {
                gate.await(5, TimeUnit.SECONDS);
            } catch (InterruptedException ignored) {
            }
            return arg;
        }

        @Override
        public void onResult(Object result) {
            assertSame(Looper.getMainLooper().getThread(), Thread.currentThread());
            results.add(result);
        }
    }

    private static void idleUntil(List<Object> results) throws InterruptedException {
        for (int i = 0; i < 100 && results.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    @Test
    public void submitRunsOffTheMainThreadAndDropsARepeatedIdUntilItReports() throws Exception {
        ManageSpaceActivity activity = open();
        Gated first = new Gated("first");
        Gated repeat = new Gated("repeat");
        activity.submit2("load", first);
        activity.submit2("load", repeat);
        repeat.gate.countDown();
        first.gate.countDown();
        idleUntil(first.results);
        assertEquals(List.of("first"), first.results);
        assertNotSame(Looper.getMainLooper().getThread(), first.worker);
        assertNull(repeat.worker);

        Gated again = new Gated("again");
        again.gate.countDown();
        activity.submit2("load", again);
        idleUntil(again.results);
        assertEquals(List.of("again"), again.results);
    }
}
