// AdMob stand-in (Play Services Ads is not served here): RequestConfiguration: the test device ids.
package config;

import java.util.List;

public final class RequestConfig {
    public final List<String> testDeviceIds;

    public RequestConfig(List<String> testDeviceIds) {
        this.testDeviceIds = testDeviceIds;
    }
}
