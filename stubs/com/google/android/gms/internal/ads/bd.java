// AdMob stand-in (Play Services Ads is not served here): RewardedAd under the name the code uses.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;

import admob.AdRequest;
import admob.FullScreenContentCallback;
import admob.PlaceholderAds;
import adload.AdLoadCallback;

import com.google.android.gms.ads.OnUserEarnedRewardListener;

public final class bd {
    private FullScreenContentCallback callback;

    public static void load(Context context, String adUnitId, AdRequest request, AdLoadCallback loadCallback) {
        PlaceholderAds.answer(() -> loadCallback.onAdLoaded(new bd()), loadCallback::onAdFailedToLoad);
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity, OnUserEarnedRewardListener rewardListener) {
        PlaceholderAds.present(callback, () -> rewardListener.onUserEarnedReward(new ja("reward", 1)));
    }
}
