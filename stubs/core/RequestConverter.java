// AdMob stand-in (Play Services Ads is not served here): turns a request parcel into what the loader sends.
package core;

import android.content.Context;

public final class RequestConverter {
    public static Object convert(Context context, AdRequestParcel request) {
        return request;
    }
}
