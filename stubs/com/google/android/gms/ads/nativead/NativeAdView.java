// AdMob stand-in (Play Services Ads is not served here): NativeAdView: the frame of a native ad and
// its asset views.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.internal.ads.Qb;
import com.google.android.gms.internal.ads.a9;

public final class NativeAdView extends FrameLayout {
    public a9 y;
    private Qb nativeAd;

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHeadlineView(View view) {
    }

    public void setBodyView(View view) {
    }

    public void setStarRatingView(View view) {
    }

    public void setMediaView(MediaView view) {
    }

    public void setIconView(View view) {
    }

    public void setAdvertiserView(View view) {
    }

    public void setCallToActionView(View view) {
    }

    public void setNativeAd(Qb nativeAd) {
        this.nativeAd = nativeAd;
        y = new a9();
    }
}
