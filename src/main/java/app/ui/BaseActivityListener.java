package app.ui;

import app.ads.AdConsentBehavior;
import app.common.DeviceUtils;
import app.consent.AdConsentCallback;

import T.n_2;
import T.o0_2;

import android.util.Log;
import android.view.View;

import j0.t_2;

/**
 * Receives window insets and ad consent changes and passes them on to host.
 */
public final class BaseActivityListener
        implements
        
        // OnApplyWindowInsetsListener
        n_2,
        
        AdConsentCallback
{
    
    public final BaseActivity host;
    
    public BaseActivityListener(BaseActivity host) {
        this.host = host;
    }
    
    
    @Override
    public void onConsentChanged(AdConsentBehavior adConsentBehavior) {
        Log.d("BaseActivity", "adConsentBehavior" + adConsentBehavior);
        
        // Ads are enabled only when consent allows them and there is no active subscription.
        host.adProvider.adsEnabled =
                host.consentManager.consentState.canShowAds()
                        &&
        !(DeviceUtils.subscription.isActive());
        
        if (host.adProvider.adsEnabled) {
            // Modes are applied only when ads end up enabled. Nothing here reverses them when ads
            // are disabled.
            host.adProvider.applyModes(new Integer[] {
                    1,
                    3
            });
        }
        
        // The banner is notified whether ads were enabled or not.
        host.notifyAdBanner();
        
        for (t_2 fragment :
                (Iterable<t_2>) host.J().c.m()) {
            if (!(fragment instanceof BaseFragment baseFragment)) continue;
            // fragments take no action of their own on a consent change
            baseFragment.getClass();
        }
    }
    
    
    @Override
    public o0_2 g(
            View v,
            o0_2 insets) {
        
        // inset types: 2 = navigation bars, 1 = status bars
        final var navigationBars = insets.a.f(2);
        final var statusBars = insets.a.f(1);
        
        host.applyWindowInsets(
                navigationBars,
                statusBars
        );
        return o0_2.b;
    }
}
