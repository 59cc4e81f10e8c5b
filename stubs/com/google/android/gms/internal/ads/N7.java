// AdMob stand-in (Play Services Ads is not served here): a feature flag key.
package com.google.android.gms.internal.ads;

public final class N7 {
    public final String name;

    public N7(String name) {
        this.name = name;
    }
}
