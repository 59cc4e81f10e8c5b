// AdMob stand-in (Play Services Ads is not served here): VideoOptions under the name the code uses.
package com.google.android.gms.internal.ads;

import androidx.lifecycle.M_2;

public final class z1_2 {
    public final boolean startMuted;

    public z1_2(M_2 builder) {
        this.startMuted = builder.startMuted;
    }
}
