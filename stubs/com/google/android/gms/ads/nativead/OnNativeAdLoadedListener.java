// AdMob stand-in (Play Services Ads is not served here): NativeAd.OnNativeAdLoadedListener.
package com.google.android.gms.ads.nativead;

import com.google.android.gms.internal.ads.Qb;

public interface OnNativeAdLoadedListener {
    void onNativeAdLoaded(Qb nativeAd);
}
