package com.rendanex.base.ads;

import static com.rendanex.base.ads.Screens.idle;
import static com.rendanex.base.ads.Screens.inDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.google.android.ump.ConsentInformation;
import com.rendanex.ad.view.Banner;
import com.rendanex.ad.view.NativeBanner;
import com.rendanex.base.ManageSpaceActivity;
import com.rendanex.base.R;
import com.rendanex.base.data.AppDatabase;
import com.rendanex.base.ui.apps.AppListActivity;
import com.rendanex.base.ui.issue.IssueActivity;
import com.rendanex.base.ui.splash.WelcomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import admob.PlaceholderAds;
import ads.AdView;
import app.AppGlobals;
import androidx.startup.InitializationProvider;
import passcode.PasscodeHelper;
import ui.binding.ChatInputBinding;

/** Banners, native ads, app-open ads, consent and the rewarded unlock, as the screens drive them. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @Before
    public void setUp() throws Exception {
        Screens.reset(false);
    }

    @After
    public void forgetDatabase() {
        AppDatabase.instance = null;
    }

    private static IssueActivity issue() {
        IssueActivity activity = Robolectric.buildActivity(IssueActivity.class).setup().get();
        idle(2000);
        return activity;
    }

    @Test
    public void screensShowBannerAndNativeAds() {
        Banner banner = issue().findViewById(R.id.bannerAdContainer);
        assertEquals(View.VISIBLE, banner.adFrame.getVisibility());
        assertTrue(Screens.findText(banner.adView, "Ad \u00b7 placeholder banner (banner)") != null);

        ManageSpaceActivity space = Robolectric.buildActivity(ManageSpaceActivity.class).setup().get();
        idle(2000);
        NativeBanner nativeBanner = space.findViewById(R.id.nativeAdContainer);
        assertEquals(View.VISIBLE, nativeBanner.nativeAdView.getVisibility());
        assertTrue(nativeBanner.headlineView.getText().length() > 0);
        assertTrue(nativeBanner.lastLoadTime > 0);
    }

    @Test
    public void bannerReloadDestroysTheOldAd() {
        IssueActivity activity = issue();
        Banner banner = activity.findViewById(R.id.bannerAdContainer);
        AdView first = banner.adView;
        banner.lastLoadTime -= 61_000;
        activity.notifyAdBanner();
        idle(2000);
        assertTrue(banner.adView != first);
        assertEquals(0, first.getChildCount());
        assertTrue(Screens.findText(banner.adView, "Ad \u00b7 placeholder banner (banner)") != null);
    }

    @Test
    public void premiumSplashMovesOnWithoutAds() throws Exception {
        Screens.reset(true);
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        idle(5000);
        assertNotNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(AppGlobals.adProvider.enabled);
        assertNull(AppGlobals.adProvider.interstitialController.ad);
    }

    @Test
    public void refusedConsentKeepsAdsOff() {
        ConsentInformation.refuse = true;
        IssueActivity activity = issue();
        assertFalse(activity.adProvider.enabled);
        Banner banner = activity.findViewById(R.id.bannerAdContainer);
        assertNull(banner.adView);
        assertNull(activity.adProvider.interstitialController.ad);
    }

    @Test
    public void appOpenAdShowsOnReturnAfterTheInterval() {
        // As Android does at start for the provider the manifest declares.
        Robolectric.setupContentProvider(InitializationProvider.class);
        ActivityController<IssueActivity> screen = Robolectric.buildActivity(IssueActivity.class).setup();
        idle(2000);
        PasscodeHelper ads = screen.get().adProvider;
        assertNotNull(ads.openController.ad);

        screen.pause().stop();
        idle(1000);
        assertTrue("background time kept", ads.pausedAt > 0);
        screen.restart().resume();
        idle(500);
        assertEquals("a short trip away shows nothing", 0, ads.lastAdTime);

        screen.pause().stop();
        idle(1000);
        ads.pausedAt -= 31000;
        screen.restart().resume();
        idle(500);
        assertTrue("app-open ad shown", ads.lastAdTime > 0);
        assertNotNull("next one loaded", ads.openController.ad);
    }

    @Test
    public void failedRewardedLoadStillUnlocksAfterTheInterstitialStep() {
        PlaceholderAds.failLoads = true;
        AppListActivity activity = Robolectric.buildActivity(AppListActivity.class).setup().get();
        idle(2000);
        ChatInputBinding views = (ChatInputBinding) activity.getBinding();
        views.inputBar.performClick();
        inDialog(activity.getString(R.string.button_watch_ad, 0)).performClick();
        idle(1000);
        assertTrue(views.previewImage.isSelected());
        assertEquals(activity.getString(R.string.message_done), ShadowToast.getTextOfLatestToast());
    }
}
