// AdMob stand-in (Play Services Ads is not served here): NativeAd.Image: z is its drawable.
package com.google.android.gms.internal.ads;

public final class kc {
    public Object z;
}
