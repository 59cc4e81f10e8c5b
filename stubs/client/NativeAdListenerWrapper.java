// AdMob stand-in (Play Services Ads is not served here): the parcel of VideoOptions under the second
// name the code uses.
package client;

import com.google.android.gms.internal.ads.z1_2;

public final class NativeAdListenerWrapper {
    public final z1_2 options;

    public NativeAdListenerWrapper(z1_2 options) {
        this.options = options;
    }
}
