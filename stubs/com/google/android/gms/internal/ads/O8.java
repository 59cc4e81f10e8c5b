// AdMob stand-in (Play Services Ads is not served here): NativeAdOptionsParcel under the name the code
// uses (its video options come under either parcel name).
package com.google.android.gms.internal.ads;

public final class O8 {
    public final int version;
    public final Object videoOptions;

    public O8(int version, boolean returnUrlsForImageAssets, int imageOrientation, boolean requestMultipleImages,
            int adChoicesPlacement, Object videoOptions, boolean customMuteThisAd, int mediaAspectRatio,
            int swipeGestureDirection, boolean tapsAllowed, int unused) {
        this.version = version;
        this.videoOptions = videoOptions;
    }
}
