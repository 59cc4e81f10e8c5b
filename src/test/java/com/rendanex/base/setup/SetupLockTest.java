package com.rendanex.base.setup;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.rendanex.base.R;
import com.rendanex.base.locker.LockService;
import com.rendanex.base.ui.apps.AppListActivity;
import com.rendanex.base.ui.guide.GuideActivity;
import com.rendanex.base.ui.home.HomeActivity;
import com.rendanex.base.ui.pass.CreatePasswordActivity;

import app.lock.ui.SetupLockFragment;
import app.util.AppUtils;
import model.AppInfo;
import ui.binding.SwitcherStepBinding;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowUsageStatsManager;
import com.rendanex.base.data.AppDatabase;

/** The home screen's lock wizard: passcode, apps, overlay, usage access, then the lock service. */
public class SetupLockTest extends Screens {

    private static Intent next(Activity home, View button) {
        button.performClick();
        idle();
        return shadowOf(home).getNextStartedActivity();
    }

    private static int step(SetupLockFragment fragment) {
        return ((SwitcherStepBinding) fragment.binding).stepView.getCurrentStep();
    }

    @Test
    public void eachStepOpensItsScreenUntilTheServiceStarts() {
        Application app = RuntimeEnvironment.getApplication();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        SetupLockFragment wizard = (SetupLockFragment) home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SetupLockFragment).findFirst().get();
        View button = wizard.getView().findViewById(R.id.btn_next);

        Intent create = next(home, button);
        assertEquals(CreatePasswordActivity.class.getName(), create.getComponent().getClassName());
        assertEquals(0, create.getIntExtra("arg_lock_type", -1));
        shadowOf(home).receiveResult(create, Activity.RESULT_OK, new Intent());
        assertEquals(app.getString(2131820831), ShadowToast.getTextOfLatestToast());
        assertEquals(0, step(wizard));
        AppUtils.getAppDataStore(app).prefs.edit().putInt("lock_type", 2).putString("lock_code", "1397").commit();
        shadowOf(home).receiveResult(create, Activity.RESULT_OK, new Intent());
        assertEquals(1, step(wizard));

        Intent apps = next(home, button);
        assertEquals(AppListActivity.class.getName(), apps.getComponent().getClassName());
        AppInfo mail = new AppInfo("com.example.mail");
        mail.locked = true;
        AppDatabase.getInstance(app).appItemDao().insertAll(List.of(mail));
        shadowOf(home).receiveResult(apps, Activity.RESULT_OK, null);
        assertEquals(2, step(wizard));

        Intent overlay = next(home, button);
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, overlay.getAction());
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(home).receiveResult(overlay, Activity.RESULT_CANCELED, null);
        assertEquals(3, step(wizard));

        Intent hint = next(home, button);
        assertEquals(GuideActivity.class.getName(), hint.getComponent().getClassName());
        Intent usage = shadowOf(home).getNextStartedActivity();
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, usage.getAction());
        long now = System.currentTimeMillis();
        shadowOf((UsageStatsManager) app.getSystemService(Context.USAGE_STATS_SERVICE)).addUsageStats(
                UsageStatsManager.INTERVAL_BEST, ShadowUsageStatsManager.UsageStatsBuilder.newBuilder()
                        .setPackageName("com.example.mail").setFirstTimeStamp(now - 60_000).setLastTimeStamp(now).build());
        shadowOf(app).clearNextStartedActivities();
        shadowOf(home).receiveResult(usage, Activity.RESULT_CANCELED, null);
        assertTrue(LockService.isPaused);
        idle();
        assertEquals(LockService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }
}
