// AdMob stand-in (Play Services Ads is not served here): turns a request parcel into what the loader sends,
// under the second name the code uses.
package client;

import android.content.Context;

public final class AdRequestFactory {
    public static Object create(Context context, RequestConfiguration request) {
        return request;
    }
}
