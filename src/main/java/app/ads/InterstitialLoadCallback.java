/*
 * Handles the outcome of an interstitial load begun by AdController type 0. It clears the loading
 * flag, stamps loadTime and reports to the provider with code 1.
 */
package app.ads;

import adload.AdLoadCallback;

import admob.LoadAdError;

import android.util.Log;

import interstitial.InterstitialAd;

import kotlin.jvm.internal.Intrinsics;

public final class InterstitialLoadCallback extends AdLoadCallback {
    public final AdController controller;

    public InterstitialLoadCallback(AdController adController) {
        this.controller = adController;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        Log.d("onAdFailedToLoad", "[err] " + error);
        AdController adController = this.controller;
        adController.loading = false;
        // loadTime is stamped on failure too, so it marks the end of the last attempt rather than
        // the last success.
        adController.loadTime = System.currentTimeMillis();
        adController.provider.onLoadFailed(1, error);
    }

    @Override
    public final void onAdLoaded(Object obj) {
        InterstitialAd ad = (InterstitialAd) obj;
        Intrinsics.checkNotNullParameter(ad, "ad");
        Log.d("onAdLoaded", "[ad] " + ad);
        this.controller.loadTime = System.currentTimeMillis();
        AdController adController = this.controller;
        adController.loading = false;
        // The ad is stored before onLoaded, so the provider can read it when it is notified.
        adController.ad = ad;
        adController.provider.onLoaded(1);
    }
}
