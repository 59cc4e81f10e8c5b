/*
 * Reacts to consent results and window insets on behalf of a BaseActivity. After a consent form
 * result it decides whether ads may run, requests them if so, refreshes the banner and walks the
 * attached fragments. On insets it hands the navigation and status bar insets to the host, which
 * applies them itself.
 */
package app.ui;

import form.FormResult;
import app.AppGlobals;
import privacy.ConsentListener;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;

public final class BaseActivityListener
        implements
        
        // OnApplyWindowInsetsListener
        OnApplyWindowInsetsListener,
        
        ConsentListener
{
    
    public final BaseActivity host;
    
    public BaseActivityListener(BaseActivity host) {
        this.host = host;
    }
    
    
    @Override
    public void onConsentResult(FormResult adConsentBehavior) {
        Log.d("BaseActivity", "adConsentBehavior" + adConsentBehavior);
        
        // Ads run only when consent allows requesting them and the user is not premium, and the
        // flag is recomputed on every consent result.
        host.adProvider.enabled =
                host.consentManager.consentInfo.canRequestAds()
                        &&
        !(AppGlobals.billingManager.isPremium());
        
        if (host.adProvider.enabled) {
            host.adProvider.requestAds(new Integer[] {
                    1,
                    3
            });
        }
        
        // Runs in both branches, after enabled is set, so the banner sees the new state.
        host.notifyAdBanner();
        
        for (Fragment fragment :
                host.getSupportFragmentManager().getFragments()) {
            if (!(fragment instanceof BaseFragment baseFragment)) continue;
            // fragments take no action of their own on a consent change
            baseFragment.getClass();
        }
    }
    
    
    @Override
    public WindowInsetsCompat onApplyWindowInsets(
            View v,
            WindowInsetsCompat insets) {
        
        // inset types: 2 = navigation bars, 1 = status bars
        final var navigationBars = insets.getInsets(2);
        final var statusBars = insets.getInsets(1);
        
        host.applyWindowInsets(
                navigationBars,
                statusBars
        );
        // Returning CONSUMED keeps these insets from reaching child views, so the host is the one
        // place they are applied.
        return WindowInsetsCompat.CONSUMED;
    }
}
