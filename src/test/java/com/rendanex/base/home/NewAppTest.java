package com.rendanex.base.home;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.rendanex.base.locker.LockService;
import com.rendanex.base.ui.apps.NewAppActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.scan.NewAppChecker;
import applock.AppProvider;
import ui.binding.CheckBoxListBinding;
import com.rendanex.base.data.AppDatabase;

public class NewAppTest extends HomeTestBase {

    @Before
    public void setUp() {
        AppDatabase.getInstance(context()).appItemDao().insertAll(AppProvider.installedApps(context()));
        install("com.example.game");
    }

    private static void check() throws InterruptedException {
        NewAppChecker checker = new NewAppChecker();
        checker.context = context();
        checker.handler = new Handler(Looper.getMainLooper());
        checker.start();
        checker.join();
        idle();
    }

    @Test
    public void newAppIsSavedAndOfferedForLocking() throws Exception {
        check();
        assertFalse(saved("com.example.game").locked);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NewAppActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(List.of("com.example.game"), next.getStringArrayListExtra("arg_new_pkg_array"));
    }

    @Test
    public void newAppActionOneLocksWithoutAsking() throws Exception {
        prefs().edit().putInt("new_app_action", 1).apply();
        check();
        assertTrue(saved("com.example.game").locked);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void newAppScreenLocksAllOrOneAndRemembersChoice() throws Exception {
        check();
        AppDatabase.getInstance(context()).appItemDao().insertAll(Arrays.asList(row("com.example.chat", false)));
        Intent intent = new Intent(context(), NewAppActivity.class)
                .putStringArrayListExtra("arg_new_pkg_array", new ArrayList<>(List.of("com.example.game", "com.example.chat")));
        ActivityController<NewAppActivity> controller = Robolectric.buildActivity(NewAppActivity.class, intent).setup();
        NewAppActivity activity = controller.get();
        waitFor(() -> activity.packageList.size() == 2);
        CheckBoxListBinding b = (CheckBoxListBinding) activity.getBinding();
        b.checkBox.setChecked(true);
        assertEquals(1, prefs().getInt("new_app_action", 0));
        assertTrue(saved("com.example.game").locked);
        assertTrue(saved("com.example.chat").locked);

        clickRow(b.list, 0, 0);
        String first = ((model.AppInfo) activity.packageList.get(0)).packageName;
        assertFalse(saved(first).locked);
        assertTrue(saved(first.equals("com.example.game") ? "com.example.chat" : "com.example.game").locked);

        b.labelText.performClick();
        assertEquals(-1, prefs().getInt("new_app_action", 0));
        assertTrue(activity.isFinishing());
        LockService.isPaused = true;
        controller.destroy();
        assertFalse(LockService.isPaused);
    }
}
