// AdMob stand-in (Play Services Ads is not served here): an ad request parcel under the second name the
// code uses.
package client;

import java.util.HashSet;

public final class RequestConfiguration {
    public final HashSet<String> testDeviceIds;

    public RequestConfiguration(RequestConfigurationBuilder builder) {
        this.testDeviceIds = builder.testDeviceIds;
    }
}
