/*
 * Receives the result of a load started for an insertCoin controller. On success it stores the
 * loaded object in loadedAd, and on either outcome it reports to the controller's ProviderBridge
 * payload with code 4.
 */
package app.ads;

import adload.AdLoadCallback;

import admob.LoadAdError;

import android.util.Log;

import app.bridge.ProviderBridge;
import app.reward.insertCoin;

import com.google.android.gms.internal.ads.bd;

import kotlin.jvm.internal.Intrinsics;

public final class BannerLoadCallback extends AdLoadCallback {
    public final insertCoin controller;

    public BannerLoadCallback(insertCoin rewardController) {
        this.controller = rewardController;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        Log.d("onAdFailedToLoad", "[err] " + error);
        insertCoin rewardController = this.controller;
        // Calling getClass() here only forces a NullPointerException when controller is null.
        rewardController.getClass();
        System.currentTimeMillis();
        ((ProviderBridge) rewardController.payload).onLoadFailed(4, error);
    }

    @Override
    public final void onAdLoaded(Object obj) {
        bd rewardedAd = (bd) obj;
        Intrinsics.checkNotNullParameter(rewardedAd, "ad");
        Log.d("onAdLoaded", "[ad] " + rewardedAd);
        insertCoin rewardController = this.controller;
        // The ad is stored before onLoaded, so the bridge can read it when it is notified.
        rewardController.loadedAd = rewardedAd;
        System.currentTimeMillis();
        ((ProviderBridge) rewardController.payload).onLoaded(4);
    }
}
