package com.rendanex.base.home;

import static org.junit.Assert.*;

import android.app.Dialog;
import android.widget.RadioButton;

import com.rendanex.base.ui.apps.AppListActivity;
import com.rendanex.base.ui.apps.CrashListActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import com.android.billingclient.api.BillingClient;
import manager.BillingManager;
import applock.AppProvider;
import model.AppInfo;
import ui.binding.ChatInputBinding;
import ui.binding.TextInputListBinding;
import com.rendanex.base.data.AppDatabase;

public class AppListTest extends HomeTestBase {

    @Test
    public void firstOpenScansInstalledAppsAndRowTapLocksApp() {
        install("com.android.chrome");
        install("com.example.notes");
        AppListActivity activity = start(AppListActivity.class);
        String ok = activity.getString(2131820911);
        waitFor(() -> ShadowDialog.getLatestDialog() != null
                && findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ok) != null);
        clickDialogButton(ok);
        assertEquals(AppProvider.loadSavedApps(context()).size(), activity.appList.size());
        assertTrue(saved("com.android.chrome").locked);
        assertTrue(saved("com.android.chrome").recommended);

        int notes = 0;
        while (!((AppInfo) activity.appList.get(notes)).packageName.equals("com.example.notes")) {
            notes++;
        }
        assertFalse(saved("com.example.notes").locked);
        clickRow(((ChatInputBinding) activity.getBinding()).messageList, notes, 0);
        assertTrue(saved("com.example.notes").locked);
    }

    @Test
    public void lockAllRecommendedLocksOnlyUnlockedRecommendedApps() {
        AppInfo bank = row("com.example.bank", false);
        bank.recommended = true;
        AppDatabase.getInstance(context()).appItemDao().insertAll(Arrays.asList(bank, row("com.example.notes", false)));
        AppListActivity activity = start(AppListActivity.class);
        waitFor(() -> activity.appList.size() == 2);
        ((ChatInputBinding) activity.getBinding()).sendButton.performClick();
        clickDialogButton(activity.getString(2131820594));
        waitFor(() -> saved("com.example.bank").locked);
        assertFalse(saved("com.example.notes").locked);
    }

    @Test
    public void searchFiltersRowsByName() {
        AppInfo bank = row("com.example.bank", false);
        bank.title = "My Bank";
        AppDatabase.getInstance(context()).appItemDao().insertAll(Arrays.asList(bank, row("com.example.notes", false)));
        AppListActivity activity = start(AppListActivity.class);
        waitFor(() -> activity.appList.size() == 2);
        ((ChatInputBinding) activity.getBinding()).messageInput.setText("bank");
        waitFor(() -> activity.adapter.items.size() == 1);
        assertEquals("com.example.bank", ((AppInfo) activity.adapter.items.get(0)).packageName);
        ((ChatInputBinding) activity.getBinding()).messageInput.setText("");
        waitFor(() -> activity.adapter.items.size() == 2);
    }

    @Test
    public void lockRecentAppsNeedsRewardedAdWhenUnpaid() {
        AppListActivity activity = start(AppListActivity.class);
        ChatInputBinding b = (ChatInputBinding) activity.getBinding();
        b.inputBar.performClick();
        assertFalse(prefs().getBoolean("lock_recent_apps", false));
        clickDialogButton(activity.getString(2131821048, 0));
        waitFor(() -> prefs().getBoolean("lock_recent_apps", false));
        assertTrue(b.previewImage.isSelected());
        b.inputBar.performClick();
        assertFalse(prefs().getBoolean("lock_recent_apps", false));
    }

    @Test
    public void lockRecentAppsTurnsOnWithoutAdWhenPaid() {
        BillingClient.recordPurchase(BillingManager.PRODUCT_ID);
        AppListActivity activity = start(AppListActivity.class);
        idle();
        ((ChatInputBinding) activity.getBinding()).inputBar.performClick();
        assertTrue(prefs().getBoolean("lock_recent_apps", false));
    }

    @Test
    public void backFinishesAfterInterstitial() {
        AppListActivity activity = start(AppListActivity.class);
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void crashListRowTapTogglesCover() {
        AppDatabase.getInstance(context()).appItemDao().insertAll(Arrays.asList(row("com.example.bank", false)));
        CrashListActivity activity = start(CrashListActivity.class);
        waitFor(() -> activity.crashList.size() == 1);
        clickRow(((TextInputListBinding) activity.getBinding()).resultList, 0, 0);
        assertTrue(saved("com.example.bank").useCover);
        clickRow(((TextInputListBinding) activity.getBinding()).resultList, 0, 0);
        assertFalse(saved("com.example.bank").useCover);
    }

    @Test
    public void newAppActionChosenInRadioDialog() {
        AppListActivity activity = start(AppListActivity.class);
        ((ChatInputBinding) activity.getBinding()).attachButton.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((RadioButton) dialog.findViewById(2131296485)).setChecked(true);
        assertEquals(1, prefs().getInt("new_app_action", 0));
        ((RadioButton) dialog.findViewById(2131296426)).setChecked(true);
        assertEquals(0, prefs().getInt("new_app_action", -5));
    }
}
