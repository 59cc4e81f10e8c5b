// AdMob stand-in (Play Services Ads is not served here): the listener of initialization settings.
package com.google.android.gms.internal.ads;

import sdk.AdsInitializer;

public final class Ul {
    public final AdsInitializer initializer;

    public Ul(int kind, AdsInitializer initializer) {
        this.initializer = initializer;
    }
}
