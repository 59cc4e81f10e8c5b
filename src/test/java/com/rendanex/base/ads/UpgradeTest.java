package com.rendanex.base.ads;

import static com.rendanex.base.ads.Screens.idle;
import static com.rendanex.base.ads.Screens.inDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.view.View;

import com.android.billingclient.api.BillingClient;
import com.rendanex.ad.view.Banner;
import com.rendanex.ad.view.NativeBanner;
import com.rendanex.base.ManageSpaceActivity;
import com.rendanex.base.R;
import com.rendanex.base.ui.issue.IssueActivity;
import com.rendanex.base.ui.pro.UpgradeActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.AppGlobals;
import ui.binding.ProfileBinding;

/** The upgrade screen: plans from the store, the purchase flow, restore and back. */
@RunWith(RobolectricTestRunner.class)
public class UpgradeTest {

    @Before
    public void setUp() throws Exception {
        Screens.reset(false);
        File catalog = File.createTempFile("catalog", ".json");
        catalog.deleteOnExit();
        Files.writeString(catalog.toPath(), "{\"pre\": {"
                + "\"monthly\": {\"price\": \"$1.99\", \"price_micros\": 1990000, \"currency\": \"USD\"},"
                + "\"yearly\": {\"price\": \"$23.99\", \"price_micros\": 23990000, \"currency\": \"USD\"}}}");
        System.setProperty("billing.catalog", catalog.getPath());
    }

    @After
    public void tearDown() {
        System.clearProperty("billing.catalog");
    }

    private static UpgradeActivity open() {
        UpgradeActivity activity = Robolectric.buildActivity(UpgradeActivity.class).setup().get();
        idle(2000);
        return activity;
    }

    private static ProfileBinding views(UpgradeActivity activity) {
        return (ProfileBinding) activity.getBinding();
    }

    @Test
    public void plansShownAndCancelledPurchaseOffersToBuyAgain() {
        UpgradeActivity activity = open();
        ProfileBinding views = views(activity);
        assertEquals(View.VISIBLE, views.footerRow.getVisibility());
        assertEquals("$1.99", views.nameText.getText().toString());
        assertEquals("$23.99", views.phoneText.getText().toString());
        assertTrue(views.emailText.getText().toString().contains("2"));
        assertTrue("yearly preselected", views.bottomRow.isSelected());
        views.middleRow.performClick();
        assertTrue(views.middleRow.isSelected());
        assertFalse(views.bottomRow.isSelected());

        views.primaryButton.performClick();
        idle(1000);
        inDialog(activity.getString(R.string.message_not_owned));
        inDialog(activity.getString(R.string.button_try_again));
        assertFalse(AppGlobals.billingManager.isPremium());
        assertTrue(activity.adProvider.enabled);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void testPurchaseTurnsAdsOffEverywhere() {
        ActivityController<IssueActivity> issue = Robolectric.buildActivity(IssueActivity.class).setup();
        idle(2000);
        Banner banner = issue.get().findViewById(R.id.bannerAdContainer);
        assertEquals(View.VISIBLE, banner.adFrame.getVisibility());
        issue.pause();
        ActivityController<ManageSpaceActivity> space = Robolectric.buildActivity(ManageSpaceActivity.class).setup();
        idle(2000);
        NativeBanner nativeBanner = space.get().findViewById(R.id.nativeAdContainer);
        assertTrue(nativeBanner.getLayoutParams().height != 0);
        space.pause();

        UpgradeActivity activity = open();
        BillingClient.recordPurchase("pre");
        views(activity).primaryButton.performClick();
        idle(1000);
        assertTrue(AppGlobals.billingManager.isPremium());
        assertFalse(activity.adProvider.enabled);
        inDialog(activity.getString(R.string.message_upgrade_active));
        inDialog(activity.getString(R.string.button_got_it)).performClick();
        idle(500);
        assertTrue(activity.isFinishing());

        issue.resume();
        idle(500);
        assertEquals(View.GONE, banner.adFrame.getVisibility());
        space.resume();
        idle(500);
        assertEquals(0, nativeBanner.getLayoutParams().height);
    }

    @Test
    public void restoreAnswersWhetherTheSubscriptionIsOwned() {
        UpgradeActivity activity = open();
        views(activity).secondaryButton.performClick();
        idle(1000);
        assertEquals(activity.getString(R.string.message_restore_failed), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        BillingClient.recordPurchase("pre");
        UpgradeActivity owner = open();
        assertEquals(View.INVISIBLE, views(owner).footerRow.getVisibility());
        assertEquals(View.VISIBLE, views(owner).topRow.getVisibility());
        views(owner).secondaryButton.performClick();
        idle(1000);
        inDialog(owner.getString(R.string.message_upgrade_active));
        inDialog(owner.getString(R.string.button_got_it)).performClick();
        idle(500);
        assertTrue(owner.isFinishing());
    }

    @Test
    public void logoComesFromStorage() throws Exception {
        File dir = Files.createTempDirectory("storage").toFile();
        File logo = new File(dir, "applock_v2/other/intro_premium.png");
        logo.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(logo)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.setProperty("storage.dir", dir.getPath());
        try {
            UpgradeActivity activity = open();
            for (int i = 0; i < 50 && views(activity).logoImage.getDrawable() == null; i++) {
                Thread.sleep(100);
                idle(100);
            }
            assertNotNull(views(activity).logoImage.getDrawable());
        } finally {
            System.clearProperty("storage.dir");
        }
    }

    @Test
    public void planOffTheStoreIsHiddenAndNotSold() throws Exception {
        Files.writeString(new File(System.getProperty("billing.catalog")).toPath(), "{\"pre\": {}}");
        UpgradeActivity activity = open();
        assertEquals(View.GONE, views(activity).middleRow.getVisibility());
        assertEquals(View.GONE, views(activity).bottomRow.getVisibility());
        views(activity).primaryButton.performClick();
        idle(1000);
        assertFalse("no dialog", ShadowDialog.getLatestDialog().isShowing());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void backShowsAnInterstitialOncePerGap() {
        UpgradeActivity first = open();
        first.getOnBackPressedDispatcher().onBackPressed();
        idle(1000);
        assertTrue(first.isFinishing());
        long shownAt = first.adProvider.lastAdTime;
        assertTrue("interstitial shown", shownAt > 0);

        UpgradeActivity second = open();
        second.getOnBackPressedDispatcher().onBackPressed();
        idle(1000);
        assertTrue(second.isFinishing());
        assertEquals("no second ad within the gap", shownAt, second.adProvider.lastAdTime);

        second.adProvider.lastAdTime -= 31000;
        UpgradeActivity third = open();
        third.getOnBackPressedDispatcher().onBackPressed();
        idle(1000);
        assertTrue("an ad again once 30 s have passed", third.adProvider.lastAdTime > shownAt - 31000);
    }
}
