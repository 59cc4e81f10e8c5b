// AdMob stand-in (Play Services Ads is not served here): RewardItem under the name the code uses.
package com.google.android.gms.internal.ads;

public final class ja {
    public final String type;
    public final int amount;

    public ja(String type, int amount) {
        this.type = type;
        this.amount = amount;
    }
}
