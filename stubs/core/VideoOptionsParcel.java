// AdMob stand-in (Play Services Ads is not served here): the parcel of VideoOptions.
package core;

import com.google.android.gms.internal.ads.z1_2;

public final class VideoOptionsParcel {
    public final z1_2 options;

    public VideoOptionsParcel(z1_2 options) {
        this.options = options;
    }
}
