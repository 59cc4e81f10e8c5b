// AdMob stand-in (Play Services Ads is not served here): an ad request parcel.
package core;

import java.util.HashSet;

public final class AdRequestParcel {
    public final HashSet<String> testDevices;

    public AdRequestParcel(AdRequestParcelBuilder builder) {
        this.testDevices = builder.testDevices;
    }
}
