// AdMob stand-in (Play Services Ads is not served here): the client singleton that holds the request
// configuration.
package mobile;

import config.RequestConfig;

import java.util.ArrayList;

public final class AdClient {
    private static final AdClient instance = new AdClient();
    public final Object lock = new Object();
    public RequestConfig requestConfig = new RequestConfig(new ArrayList<>());
    public Object delegate;

    public static AdClient getInstance() {
        return instance;
    }
}
