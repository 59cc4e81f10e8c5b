package com.rendanex.base.lock;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.usage.UsageStatsManager;
import android.content.Intent;

import com.rendanex.base.R;
import com.rendanex.base.locker.AppUpdateReceiver;
import com.rendanex.base.locker.BootReceiver;
import com.rendanex.base.locker.LockService;
import com.rendanex.base.locker.WakeupReceiver;
import com.rendanex.base.ui.error.ErrorActivity;
import com.rendanex.base.ui.lockview.LockActivity;

import java.util.List;

import model.AppInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowSettings;
import com.rendanex.base.data.AppDatabase;

/** LockService's monitor, its session and relock rules, and the wakeup, boot and update receivers. */
@RunWith(RobolectricTestRunner.class)
public class LockEngineTest {
    static final String CHAT = "com.example.chat";
    static final String MAPS = "com.example.maps";
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        LockService.isRunning = false;
        LockService.isPaused = false;
        LockService.lastWakeTime = 0L;
        LockService.serviceRegistry.clear();
        LockScreenTest.prefs().edit().putString("lock_code", "1234").commit();
        AppInfo chat = new AppInfo(CHAT);
        chat.title = "Chat";
        chat.locked = true;
        AppInfo maps = new AppInfo(MAPS);
        maps.title = "Maps";
        AppDatabase.getInstance(app).appItemDao().insertAll(List.of(chat, maps));
    }

    @After
    public void tearDown() {
        LockScreenTest.forgetDatabase();
    }

    private ServiceController<LockService> start() {
        ServiceController<LockService> controller = Robolectric.buildService(LockService.class).create().startCommand(0, 1);
        LockScreenTest.idle(1000);
        lockScreens();
        return controller;
    }

    // the service reads usage events by the wall clock, which idling does not move
    private void event(String pkg, int type) throws InterruptedException {
        shadowOf(app.getSystemService(UsageStatsManager.class)).addEvent(pkg, System.currentTimeMillis(), type);
        Thread.sleep(5);
        LockScreenTest.idle(500);
        Thread.sleep(510);
    }

    private void resume(String pkg) throws InterruptedException {
        event(pkg, 1);
    }

    private String lockScreens() {
        StringBuilder pkgs = new StringBuilder();
        Intent next;
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            if (next.getComponent().getClassName().equals(LockActivity.class.getName())) {
                pkgs.append(next.getStringExtra("arg_pkg"));
            }
        }
        return pkgs.toString();
    }

    @Test
    public void serviceLocksALockedAppWhenItComesToTheFront() throws Exception {
        ServiceController<LockService> controller = start();
        assertEquals(10091, shadowOf(controller.get()).getLastForegroundNotificationId());
        assertEquals(60000L, shadowOf(app.getSystemService(AlarmManager.class)).peekNextScheduledAlarm().interval);
        assertTrue(LockService.isRunning);

        resume(CHAT);
        Intent lock = shadowOf(app).peekNextStartedActivity();
        assertEquals(CHAT, lockScreens());
        assertEquals("Chat", lock.getStringExtra("arg_title"));
        assertTrue(lock.getBooleanExtra("arg_is_lock", false));

        resume(MAPS);
        assertEquals("an app that is not locked stays open", "", lockScreens());
        Intent recents = new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "recentapps");
        app.sendBroadcast(recents);
        LockScreenTest.idle(100);
        assertEquals("", lockScreens());
        LockScreenTest.prefs().edit().putBoolean("lock_recent_apps", true).commit();
        app.sendBroadcast(recents);
        LockScreenTest.idle(100);
        assertEquals("recentapps", lockScreens());

        controller.withIntent(new Intent(app, LockService.class).putExtra("arg_stop", true)).startCommand(0, 3);
        assertTrue(shadowOf(controller.get()).isStoppedBySelf());
        controller.destroy();
        assertFalse(LockService.isRunning);
        resume(CHAT);
        assertEquals("", lockScreens());
    }

    @Test
    public void sessionUnlockLastsUntilScreenOffWithoutRelock() throws Exception {
        start();
        LockService.serviceRegistry.put(CHAT, 0L);
        resume(MAPS);
        resume(CHAT);
        assertEquals("", lockScreens());
        event("android", 16);
        assertTrue(LockService.serviceRegistry.isEmpty());
        resume(CHAT);
        assertEquals(CHAT, lockScreens());
    }

    @Test
    public void relockTimeStartsWhenTheUnlockedAppIsLeft() throws Exception {
        LockScreenTest.prefs().edit().putInt("relock", 1500).commit();
        start();
        LockService.serviceRegistry.put(CHAT, 0L);
        resume(CHAT);
        resume(MAPS);
        long left = (Long) LockService.serviceRegistry.get(CHAT);
        assertTrue(left > System.currentTimeMillis() + 500);
        resume(CHAT);
        assertEquals("back within the relock time", "", lockScreens());
        assertEquals(0L, LockService.serviceRegistry.get(CHAT));
        event("android", 16);
        assertTrue("screen off keeps the session with a relock time", LockService.serviceRegistry.containsKey(CHAT));

        resume(MAPS);
        Thread.sleep(1500);
        LockScreenTest.idle(500);
        assertFalse(LockService.serviceRegistry.containsKey(CHAT));
        resume(CHAT);
        assertEquals(CHAT, lockScreens());
    }

    @Test
    public void pausedLockIgnoresAppsUntilThePauseEnds() throws Exception {
        start();
        LockService.lastWakeTime = System.currentTimeMillis() + 1000;
        resume(CHAT);
        assertEquals("", lockScreens());
        Thread.sleep(Math.max(0, LockService.lastWakeTime - System.currentTimeMillis() + 50));
        LockScreenTest.idle(500);
        assertEquals(app.getString(R.string.pro_features), shadowOf(app.getSystemService(NotificationManager.class))
                .getNotification(10091).extras.getString(Notification.EXTRA_TEXT));
        resume(MAPS);
        resume(CHAT);
        assertEquals(CHAT, lockScreens());
    }

    @Test
    public void wakeupStartsTheServiceOnlyWithACodeAndALockedApp() {
        WakeupReceiver receiver = new WakeupReceiver();
        LockService.isRunning = true;
        receiver.onReceive(app, new Intent());
        assertNull(shadowOf(app).getNextStartedService());
        LockService.isRunning = false;
        receiver.onReceive(app, new Intent());
        assertEquals(LockService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

        LockScreenTest.prefs().edit().putString("lock_code", "").commit();
        receiver.onReceive(app, new Intent());
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void bootAndUpdateScheduleAWakeup() {
        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
        long now = System.currentTimeMillis();
        new BootReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertTrue(LockScreenTest.prefs().getBoolean("issue_auto_start", false));
        assertEquals(now + 1000, alarms.peekNextScheduledAlarm().triggerAtTime, 100);
        new AppUpdateReceiver().onReceive(app, new Intent(Intent.ACTION_MY_PACKAGE_REPLACED));
        assertEquals(now + 5000, alarms.peekNextScheduledAlarm().triggerAtTime, 100);

        ShadowSettings.setCanDrawOverlays(true);
        new BootReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertEquals(ErrorActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
