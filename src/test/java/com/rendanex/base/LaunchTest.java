package com.rendanex.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.rendanex.base.data.AppDatabase;
import com.rendanex.base.ui.home.HomeActivity;
import com.rendanex.base.ui.pro.UpgradeActivity;
import com.rendanex.base.ui.setup.SetupActivity;
import com.rendanex.base.ui.splash.WelcomeActivity;

import java.time.Duration;
import java.util.List;

import model.AppInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The launcher chain: MyApp, then WelcomeActivity through billing, consent and ads to the next screen. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @After
    public void forgetDatabase() {
        AppDatabase.instance = null;
    }

    /** Runs the main looper until an activity is started; the ad SDK starts on a thread of its own. */
    private static Intent nextStarted() throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(50);
        }
        return null;
    }

    private static Intent launch() throws InterruptedException {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        Intent next = nextStarted();
        assertTrue("the splash moved on", next != null);
        if (next.getComponent().getClassName().equals(UpgradeActivity.class.getName())) {
            // An unpaid user gets the upsell first; closing it goes on.
            shadowOf(welcome).receiveResult(next, Activity.RESULT_CANCELED, null);
            next = nextStarted();
            assertTrue(welcome.isFinishing());
        }
        return next;
    }

    @Test
    public void freshInstallGoesToSetup() throws InterruptedException {
        assertEquals(SetupActivity.class.getName(), launch().getComponent().getClassName());
    }

    @Test
    public void lockedAppAndNotificationsGoHome() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        AppInfo mail = new AppInfo("com.example.mail");
        mail.title = "Mail";
        mail.locked = true;
        AppDatabase.getInstance(app).appItemDao().insertAll(List.of(mail));
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
        assertEquals(HomeActivity.class.getName(), launch().getComponent().getClassName());
    }
}
