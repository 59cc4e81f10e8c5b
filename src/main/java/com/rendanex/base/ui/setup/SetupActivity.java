/*
 * Runs a setup guide whose pages sit in a ViewPager2 with swiping turned off, so pages change only
 * when onSetupFinished is called. Each call moves one page forward. Leaving the first page starts
 * loading the native banner, and being on the last page ends the activity with RESULT_OK. isAdFree
 * also ends the activity with that result. initViews attaches the page adapter and asks the shared
 * ad provider to load an ad through an AdCallback.
 */
package com.rendanex.base.ui.setup;

import app.list.AdCallback;

import android.support.v4.media.session.a_2;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager2.widget.ViewPager2;

import ui.binding.NativeBannerPagerBinding;

import com.rendanex.ad.view.NativeBanner;

import app.setup.GuideCallback;
import app.setup.GuidePagerAdapter;

import androidx.recyclerview.widget.RecyclerView;

import passcode.PasscodeHelper;

import app.ui.BaseActivity;

public final class SetupActivity extends BaseActivity implements GuideCallback {

    @Override
    public final void onSetupFinished() {
        Log.d("SetupActivity", "onNext: ");
        NativeBannerPagerBinding binding = (NativeBannerPagerBinding) getBinding();
        int currentItem = binding.pager.getCurrentItem();
        NativeBannerPagerBinding binding2 = (NativeBannerPagerBinding) getBinding();
        RecyclerView.Adapter adapter = binding2.pager.getAdapter();

        // Leaving the last page finishes the setup
        if (currentItem >= adapter.getItemCount() - 1) {
            // -1 is Activity.RESULT_OK, so the caller receives the completed result.
            setResult(-1);
            finish();
        } else {
            ((NativeBannerPagerBinding) getBinding()).pager.setCurrentItem(currentItem + 1);
            // Only the step from page 0 to page 1 calls loadAd, so one forward pass through the
            // guide requests the banner once.
            if (currentItem == 0) {
                ((NativeBannerPagerBinding) getBinding()).nativeBanner.loadAd();
            }
        }
    }

    @Override
    public final boolean isAdFree() {
        setResult(-1);
        finish();
        return true;
    }

    @Override
    public final void initViews() {
        NativeBannerPagerBinding pagerBinding = (NativeBannerPagerBinding) getBinding();
        // User swipes are disabled, so the pager moves only through setCurrentItem in
        // onSetupFinished.
        pagerBinding.pager.setUserInputEnabled(false);

        NativeBannerPagerBinding adapterBinding = (NativeBannerPagerBinding) getBinding();
        GuidePagerAdapter pagerAdapter = new GuidePagerAdapter(this);
        adapterBinding.pager.setAdapter(pagerAdapter);

        PasscodeHelper passcodeHelper = this.adProvider;

        AdCallback adCallback = new AdCallback(2, this);

        passcodeHelper.loadAd(2, -1, adCallback);
    }

    @Override
    public final boolean shouldShowAds() {
        return false;
    }

    @Override
    public final void initBinding() {
        View view = getLayoutInflater().inflate(2131492910, null, false);
        int id = 2131296352;
        NativeBanner nativeBanner = (NativeBanner) a_2.e(
                view,
                2131296352
        );
        // The banner and the pager are both required. id tracks the one being checked so the
        // exception below names the missing view.
        if (nativeBanner != null) {
            id = 2131297006;
            ViewPager2 pager = (ViewPager2) a_2.e(view, 2131297006);
            if (pager != null) {
                RelativeLayout root = (RelativeLayout) view;
                this.binding = new NativeBannerPagerBinding(root, nativeBanner, pager);
                return;
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
