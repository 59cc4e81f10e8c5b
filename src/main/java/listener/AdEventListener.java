package listener;

import android.util.Log;
import android.view.View;

import admob.AdListener;
import admob.LoadAdError;

import com.google.android.gms.internal.ads.Qb;
import com.rendanex.ad.view.Banner;
import com.rendanex.ad.view.NativeBanner;

/** Follows the load of an ad view: mode 0 a Banner, mode 1 a NativeBanner that it fills. */
public final class AdEventListener extends AdListener {
    public final View view;
    public final int mode;

    public AdEventListener(View view, int mode) {
        this.view = view;
        this.mode = mode;
    }

    @Override
    public void onAdLoaded() {
        Log.d("AdEventListener", "onAdLoaded " + mode);
        if (mode == 0) {
            ((Banner) view).lastLoadTime = System.currentTimeMillis();
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        Log.d("AdEventListener", "onAdFailedToLoad " + error);
    }

    public void onNativeAdLoaded(Qb nativeAd) {
        NativeBanner banner = (NativeBanner) view;
        banner.lastLoadTime = System.currentTimeMillis();
        banner.populateAdView(nativeAd, banner.nativeAdView);
    }
}
