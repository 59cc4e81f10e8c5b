package com.rendanex.base.lock;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.recyclerview.widget.RecyclerView;

import com.rendanex.base.R;
import com.rendanex.base.ui.hiden.IconHiddenActivity;
import com.rendanex.base.ui.splash.WelcomeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** IconHiddenActivity: the picked icon becomes the launcher entry after a restart. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class IconDisguiseTest {

    @After
    public void tearDown() {
        LockScreenTest.forgetDatabase();
    }

    private static IconHiddenActivity open() {
        IconHiddenActivity activity = Robolectric.buildActivity(IconHiddenActivity.class).setup().get();
        LockScreenTest.idle(1000);
        return activity;
    }

    private static int state(IconHiddenActivity activity, int index) {
        return activity.getPackageManager().getComponentEnabledSetting(
                new ComponentName(activity, activity.getPackageName() + ".Icon" + index));
    }

    @Test
    public void appliedIconSwitchesTheLauncherAliasAndRestarts() {
        IconHiddenActivity activity = open();
        ((RecyclerView) activity.findViewById(R.id.list)).getChildAt(2).performClick();
        activity.findViewById(R.id.btn_confirm).performClick();
        assertEquals(2131230993, LockScreenTest.prefs().getInt("current_icon", 0));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, state(activity, 2));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, state(activity, 0));
        Intent restart = shadowOf(activity).getNextStartedActivity();
        assertEquals(WelcomeActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue(activity.isFinishing());

        IconHiddenActivity again = open();
        ((RecyclerView) again.findViewById(R.id.list)).getChildAt(2).performClick();
        assertTrue("the picked icon is now the current one", again.isDefault);
    }

    @Test
    public void backAsksBeforeRestartingOnlyWhenANewIconIsPicked() {
        IconHiddenActivity activity = open();
        ((RecyclerView) activity.findViewById(R.id.list)).getChildAt(1).performClick();
        activity.getOnBackPressedDispatcher().onBackPressed();
        LockScreenTest.idle(500);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        LockScreenTest.withText(dialog.getWindow().getDecorView(), activity.getString(R.string.button_close)).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(0, LockScreenTest.prefs().getInt("current_icon", 0));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DEFAULT, state(activity, 1));

        IconHiddenActivity plain = open();
        plain.getOnBackPressedDispatcher().onBackPressed();
        LockScreenTest.idle(3000);
        assertTrue(plain.isFinishing());
    }
}
