// AdMob stand-in (Play Services Ads is not served here): the SDK's log.
package adutil;

import android.util.Log;

public final class ClientLog {
    public static void info(String message) {
        Log.i("Ads", message);
    }

    public static void warn(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void error(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void logRemoteFailure(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
