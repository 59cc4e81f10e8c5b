package com.rendanex.base.home;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.rendanex.base.R;
import com.rendanex.base.ui.apps.AppListActivity;
import com.rendanex.base.ui.apps.CrashListActivity;
import com.rendanex.base.ui.hiden.IconHiddenActivity;
import com.rendanex.base.ui.home.HomeActivity;
import com.rendanex.base.ui.pass.PassCodeSettingActivity;
import com.rendanex.base.ui.selfie.SelfieActivity;
import com.rendanex.base.ui.theme.list.MixerThemeActivity;

import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import app.lock.ui.ProtectedAppsFragment;
import app.lock.ui.RateAppDialog;
import app.lock.ui.SetupLockFragment;
import app.lock.ui.NativeAdDialog;
import java.io.File;
import java.nio.file.Files;
import model.AppInfo;
import model.SelfieRecord;
import ui.binding.ButtonPanelBinding;
import ui.binding.ToolbarGridBinding;
import com.rendanex.base.data.AppDatabase;

public class HomeActivityTest extends HomeTestBase {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private static Fragment sheet(HomeActivity home) {
        return home.getSupportFragmentManager().findFragmentById(2131296827);
    }

    @Test
    public void activeLockShowsGridOfLockedAppsBehindAddTile() {
        activeLock("com.example.bank");
        HomeActivity home = start(HomeActivity.class);
        waitFor(() -> home.contentFragment != null && home.contentFragment.items.size() == 2);
        assertSame(home.contentFragment, sheet(home));
        assertEquals("", ((AppInfo) home.contentFragment.items.get(0)).packageName);
        assertEquals("com.example.bank", ((AppInfo) home.contentFragment.items.get(1)).packageName);
    }

    @Test
    public void inactiveLockShowsSetupAndBackAsksBeforeExit() {
        HomeActivity home = start(HomeActivity.class);
        assertTrue(sheet(home) instanceof SetupLockFragment);
        home.getOnBackPressedDispatcher().onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertFalse(home.isFinishing());
        findText(dialog.getWindow().getDecorView(), home.getString(2131820591)).performClick();
        assertTrue(home.isFinishing());
    }

    @Test
    public void rowsOpenTheirScreens() {
        HomeActivity home = start(HomeActivity.class);
        ToolbarGridBinding b = (ToolbarGridBinding) home.getBinding();
        ShadowActivity shadow = shadowOf(home);
        b.secondRow.performClick();
        idle();
        assertEquals(home.getString(R.string.label_lock_apps) + " opens " + AppListActivity.class.getName(),
                label(b.secondRow) + " opens " + shadow.getNextStartedActivityForResult().intent.getComponent().getClassName());
        Object[][] rows = {{b.fourthRow, SelfieActivity.class, R.string.label_selfie},
                {b.firstRow, IconHiddenActivity.class, R.string.label_icon},
                {b.titleText, CrashListActivity.class, R.string.label_fake_crash},
                {b.fifthRow, MixerThemeActivity.class, R.string.label_themes},
                {b.thirdRow, PassCodeSettingActivity.class, R.string.label_passcode}};
        for (Object[] row : rows) {
            ((View) row[0]).performClick();
            idle();
            Intent next = shadow.getNextStartedActivity();
            assertEquals(home.getString((int) row[2]) + " opens " + ((Class<?>) row[1]).getName(),
                    label((View) row[0]) + " opens " + next.getComponent().getClassName());
        }
    }

    /** The word a row shows: its own text, or its first text child's. */
    private static CharSequence label(View row) {
        if (row instanceof TextView) {
            return ((TextView) row).getText();
        }
        for (int i = 0; i < ((ViewGroup) row).getChildCount(); i++) {
            if (((ViewGroup) row).getChildAt(i) instanceof TextView) {
                return ((TextView) ((ViewGroup) row).getChildAt(i)).getText();
            }
        }
        return null;
    }

    @Test
    public void appListResultSwitchesToGridOnceLockIsActive() {
        HomeActivity home = start(HomeActivity.class);
        ((ToolbarGridBinding) home.getBinding()).secondRow.performClick();
        idle();
        ShadowActivity.IntentForResult started = shadowOf(home).getNextStartedActivityForResult();
        activeLock("com.example.bank");
        shadowOf(home).receiveResult(started.intent, Activity.RESULT_CANCELED, null);
        idle();
        assertTrue(sheet(home) instanceof ProtectedAppsFragment);
    }

    @Test
    public void ratePromptLaterPostponesFifthStarOpensStoreAndStopsPrompt() {
        activeLock("com.example.bank");
        prefs().edit().putLong("ask_rate_at", 0L).apply();
        HomeActivity home = start(HomeActivity.class);
        RateAppDialog dialog = (RateAppDialog) ShadowDialog.getLatestDialog();
        ((ButtonPanelBinding) dialog.getBinding()).firstButton.performClick();
        assertTrue(prefs().getLong("ask_rate_at", 0L) > System.currentTimeMillis());
        assertFalse(dialog.isShowing());

        prefs().edit().putLong("ask_rate_at", 0L).apply();
        Robolectric.buildActivity(HomeActivity.class).setup();
        ShadowDialog.getLatestDialog().findViewById(2131296784).performClick();
        assertEquals(-1L, prefs().getLong("ask_rate_at", 0L));
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("market://details?id=" + home.getPackageName(), store.getDataString());
        ShadowDialog.reset();
        Robolectric.buildActivity(HomeActivity.class).setup();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void backWithActiveLockShowsAdDialogWhoseExitFinishes() {
        activeLock("com.example.bank");
        HomeActivity home = start(HomeActivity.class);
        home.getOnBackPressedDispatcher().onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof NativeAdDialog);
        dialog.findViewById(2131296388).performClick();
        idle();
        assertTrue(home.isFinishing());
    }

    @Test
    public void themeDataDownloadedWhenMissingAndVersionSaved() throws Exception {
        File remote = tmp.newFolder();
        File keypad = new File(remote, "applock_v2/keypad/keypad_1.csv");
        keypad.getParentFile().mkdirs();
        Files.write(keypad.toPath(), "a,b\n".getBytes());
        System.setProperty("storage.dir", remote.getPath());
        try {
            HomeActivity home = start(HomeActivity.class);
            File local = new File(home.getFilesDir(), "data/keypad.csv");
            waitFor(() -> "1".equals(prefs().getString("keypad_data_version", null)));
            assertEquals("a,b\n", new String(Files.readAllBytes(local.toPath())));
            assertNull(prefs().getString("bg_data_version", null));
        } finally {
            System.clearProperty("storage.dir");
        }
    }

    @Test
    public void selfieBadgeCountsSelfiesSinceLastCheck() {
        prefs().edit().putInt("capture_attempts", 3).putLong("selfie_last_check", 1000L).apply();
        for (long id : new long[] {500L, 2000L, 3000L}) {
            SelfieRecord record = new SelfieRecord("com.example.bank", "/x.jpg");
            record.id = id;
            AppDatabase.getInstance(context()).selfieDao().insert(record);
        }
        HomeActivity home = start(HomeActivity.class);
        ToolbarGridBinding b = (ToolbarGridBinding) home.getBinding();
        waitFor(() -> "2".contentEquals(b.valueText.getText()));
        assertEquals(0, b.valueText.getVisibility());
    }
}
