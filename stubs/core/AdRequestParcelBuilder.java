// AdMob stand-in (Play Services Ads is not served here): the builder of an ad request parcel.
package core;

import java.util.HashSet;

public final class AdRequestParcelBuilder {
    public final HashSet<String> testDevices = new HashSet<>();
}
