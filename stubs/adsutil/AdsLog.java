// AdMob stand-in (Play Services Ads is not served here): the SDK's log under the third name the code uses.
package adsutil;

import android.util.Log;

public final class AdsLog {
    public static void info(String message) {
        Log.i("Ads", message);
    }

    public static void error(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
