// AdMob stand-in (Play Services Ads is not served here): AdRequest, built from its builder (ServiceHolder kind 26).
package admob;

import app.feature.ServiceHolder;

public final class AdRequest {
    public final Object options;

    public AdRequest(ServiceHolder builder) {
        this.options = builder.target;
    }
}
