// AdMob stand-in (Play Services Ads is not served here): the adapter's interstitial listener; y is its
// remote listener.
package com.google.android.gms.internal.ads;

import mediation.InterstitialListener;

public final class gr implements InterstitialListener {
    public Object y;
}
