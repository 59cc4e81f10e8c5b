package com.rendanex.base.home;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.rendanex.base.R;
import com.rendanex.base.locker.LockService;
import com.rendanex.base.ui.home.HomeActivity;
import com.rendanex.base.ui.issue.IssueActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import app.lock.ui.ProtectedAppsFragment;
import ui.binding.NativeAdBinding;

public class ProtectedAppsTest extends HomeTestBase {
    private HomeActivity home;
    private ProtectedAppsFragment fragment;
    private NativeAdBinding binding;

    @Before
    public void setUp() {
        activeLock("com.example.bank", "com.example.mail");
        home = start(HomeActivity.class);
        waitFor(() -> home.contentFragment != null && home.contentFragment.items.size() == 3);
        fragment = home.contentFragment;
        binding = (NativeAdBinding) fragment.binding;
    }

    @Test
    public void pausePickerPausesThenButtonResumes() {
        binding.primaryButton.performClick();
        long now = System.currentTimeMillis();
        ShadowDialog.getLatestDialog().findViewById(2131296962).performClick();
        assertTrue(LockService.lastWakeTime >= now + 5 * 60_000L && LockService.lastWakeTime < now + 6 * 60_000L);
        assertEquals(home.getString(2131820607), binding.primaryButton.getText().toString());

        ShadowDialog.reset();
        binding.primaryButton.performClick();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(0L, LockService.lastWakeTime);
        assertEquals(home.getString(2131820602), binding.primaryButton.getText().toString());
    }

    @Test
    public void tileTapUnlocksAppAndRemovesTile() {
        clickRow(binding.listView, 2, 0);
        assertEquals(View.VISIBLE, closeButton(2).getVisibility());
        assertEquals(View.GONE, closeButton(0).getVisibility());
        Dialog dialog = ShadowDialog.getLatestDialog();
        findText(dialog.getWindow().getDecorView(), home.getString(R.string.unlock_app)).performClick();
        assertFalse(saved("com.example.mail").locked);
        assertTrue(saved("com.example.bank").locked);
        assertEquals(2, fragment.items.size());
    }

    private View closeButton(int position) {
        return binding.listView.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.btn_close);
    }

    @Test
    public void addTileOpensAppList() {
        clickRow(binding.listView, 0, 0);
        assertEquals("com.rendanex.base.ui.apps.AppListActivity",
                shadowOf(home).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void issuePanelCountsIssuesAndOpensIssueScreen() {
        assertEquals(0, binding.contentLayout.getVisibility());
        assertTrue(binding.titleView.getText().toString().endsWith(" (2)"));
        binding.secondaryButton.performClick();
        assertEquals(IssueActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pauseBroadcastFromServiceRefreshesButton() {
        LockService.lastWakeTime = -1L;
        LocalBroadcastManager.getInstance(home).sendBroadcast(new Intent(home.getPackageName() + ".pause_state"));
        idle();
        assertEquals(home.getString(2131820607), binding.primaryButton.getText().toString());
    }
}
