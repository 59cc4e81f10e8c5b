// AdMob stand-in (Play Services Ads is not served here): AppOpenAd under the name the code uses: a()
// loads, b(activity) shows with the callback set as b.x.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;

import admob.AdRequest;
import admob.FullScreenContentCallback;
import admob.PlaceholderAds;
import adload.AdLoadCallback;

public final class p6_2 {
    public static final class Callbacks {
        public FullScreenContentCallback x;
    }

    public final Callbacks b = new Callbacks();

    public static void a(Context context, String adUnitId, AdRequest request, AdLoadCallback loadCallback) {
        PlaceholderAds.answer(() -> loadCallback.onAdLoaded(new p6_2()), loadCallback::onAdFailedToLoad);
    }

    public void b(Activity activity) {
        PlaceholderAds.present(b.x, null);
    }
}
