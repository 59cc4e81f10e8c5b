/*
 * Handles the outcome of an app-open load begun by AdController's default type, in the same way as
 * InterstitialLoadCallback but reporting code 3 to the provider.
 */
package app.ads;

import adload.AdLoadCallback;

import admob.LoadAdError;

import android.util.Log;

import com.google.android.gms.internal.ads.p6_2;

import kotlin.jvm.internal.Intrinsics;

public final class OpenLoadCallback extends AdLoadCallback {
    public final AdController controller;

    public OpenLoadCallback(AdController adController) {
        this.controller = adController;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        Log.d("OpenController", "onAdFailedToLoad err " + error);
        AdController adController = this.controller;
        adController.loading = false;
        // A failure still stamps loadTime, and ad keeps whatever an earlier load left in it.
        adController.loadTime = System.currentTimeMillis();
        adController.provider.onLoadFailed(3, error);
    }

    @Override
    public final void onAdLoaded(Object obj) {
        p6_2 ad = (p6_2) obj;
        Intrinsics.checkNotNullParameter(ad, "ad");
        Log.d("OpenController", "onAdLoaded " + ad);
        this.controller.loadTime = System.currentTimeMillis();
        AdController adController = this.controller;
        adController.loading = false;
        // The ad is stored as Object in AdController.ad, so readers must cast it back to the
        // app-open ad class.
        adController.ad = ad;
        adController.provider.onLoaded(3);
    }
}
