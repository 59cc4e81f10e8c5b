// AdMob stand-in (Play Services Ads is not served here): the SDK's log under the second name the code uses.
package util;

import android.util.Log;

public final class AdLog {
    public static void warn(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void error(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
