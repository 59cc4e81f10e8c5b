// AdMob stand-in (Play Services Ads is not served here): the builder of an ad request parcel under the
// second name the code uses.
package client;

import java.util.HashSet;

public final class RequestConfigurationBuilder {
    public final HashSet<String> testDeviceIds = new HashSet<>();
}
