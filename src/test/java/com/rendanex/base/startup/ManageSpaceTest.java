package com.rendanex.base.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rendanex.base.ManageSpaceActivity;
import com.rendanex.base.R;
import com.rendanex.base.locker.LockService;
import com.rendanex.base.ui.splash.WelcomeActivity;

import java.io.File;
import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.ui.OptionDialog;
import ui.binding.DualTextDividerBinding;
import ui.binding.TwoTextBinding;
import com.rendanex.base.data.AppDatabase;

/** Settings › Storage: clearing the cache, and the confirmed wipe of all data. */
@RunWith(RobolectricTestRunner.class)
public class ManageSpaceTest {

    @After
    public void tearDown() {
        StartupSupport.reset();
    }

    private static ManageSpaceActivity open() {
        return Robolectric.buildActivity(ManageSpaceActivity.class).setup().get();
    }

    private static int count(String table) {
        try (Cursor cursor = AppDatabase.getInstance(StartupSupport.app()).query("SELECT COUNT(*) FROM " + table, null)) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }

    @Test
    public void clearCacheEmptiesTheCacheFolderOnly() throws Exception {
        ManageSpaceActivity activity = open();
        File cached = new File(activity.getCacheDir(), "thumb.png");
        assertTrue(cached.createNewFile());
        StartupSupport.configureLock(false);

        ((TwoTextBinding) activity.getBinding()).titleText.performClick();

        assertFalse(cached.exists());
        assertEquals(activity.getString(R.string.successfully_cleared_cache_folder), ShadowToast.getTextOfLatestToast());
        assertEquals("1234", StartupSupport.prefs().getString("lock_code", ""));
        assertEquals(1, count("APP_ITEMS"));
    }

    @Test
    public void confirmedWipeErasesEverythingAndRestarts() throws Exception {
        ManageSpaceActivity activity = open();
        StartupSupport.configureLock(false);
        File cached = new File(activity.getCacheDir(), "thumb.png");
        assertTrue(cached.createNewFile());

        ((TwoTextBinding) activity.getBinding()).subtitleText.performClick();
        DualTextDividerBinding confirm = (DualTextDividerBinding) ((OptionDialog) ShadowDialog.getLatestDialog()).getBinding();
        assertEquals(activity.getString(R.string.label_clear_all_data), confirm.titleText.getText().toString());
        assertEquals(activity.getString(R.string.confirm_to_clear_all_data), confirm.subtitleText.getText().toString());
        option(confirm.rightColumn, activity.getString(R.string.ok)).performClick();

        Intent stop = shadowOf(activity).getNextStartedService();
        assertEquals(LockService.class.getName(), stop.getComponent().getClassName());
        assertTrue(stop.getBooleanExtra("arg_stop", false));
        for (int i = 0; i < 100 && !activity.isFinishing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(activity.isFinishing());
        Intent restart = shadowOf(activity).getNextStartedActivity();
        assertEquals(WelcomeActivity.class.getName(), restart.getComponent().getClassName());
        int newClearTask = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        assertEquals(newClearTask, restart.getFlags() & newClearTask);
        assertFalse(cached.exists());
        assertEquals("", StartupSupport.prefs().getString("lock_code", ""));
        assertFalse(new File(activity.getDataDir(), "databases/app_database").exists());
        // the restarted app opens a fresh, empty database
        assertEquals(0, count("APP_ITEMS"));
    }

    @Test
    public void cancelKeepsTheData() {
        ManageSpaceActivity activity = open();
        StartupSupport.configureLock(false);
        ((TwoTextBinding) activity.getBinding()).subtitleText.performClick();
        OptionDialog dialog = (OptionDialog) ShadowDialog.getLatestDialog();
        option(((DualTextDividerBinding) dialog.getBinding()).rightColumn, activity.getString(R.string.cancel)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals(null, shadowOf(activity).getNextStartedService());
        assertEquals(1, count("APP_ITEMS"));
    }

    private static View option(ViewGroup column, String text) {
        for (int i = 0; i < column.getChildCount(); i++) {
            View child = column.getChildAt(i);
            if (child instanceof TextView && text.contentEquals(((TextView) child).getText())) {
                return child;
            }
        }
        throw new AssertionError("no option " + text);
    }
}
