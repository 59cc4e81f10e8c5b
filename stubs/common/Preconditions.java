// AdMob stand-in (Play Services Ads is not served here): its main-thread check.
package common;

import android.os.Looper;

public final class Preconditions {
    public static void checkMainThread(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }
}
