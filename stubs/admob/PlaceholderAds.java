// AdMob stand-in (Play Services Ads is not served here): the network behind every stand-in ad
// class. A request is answered on the main thread with a placeholder ad, labelled as an ad, or with a
// failure once a test has set failLoads; nothing goes over the network. A shown full-screen ad
// reports shown and then dismissed.
package admob;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

public final class PlaceholderAds {
    public static volatile boolean failLoads;

    public static void answer(Runnable loaded, Consumer<LoadAdError> failed) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (failLoads) {
                failed.accept(new LoadAdError(3, "No fill: placeholder ads are set to fail"));
            } else {
                loaded.run();
            }
        });
    }

    public static void present(FullScreenContentCallback callback, Runnable whileShown) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
            }
            if (whileShown != null) {
                whileShown.run();
            }
            if (callback != null) {
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}
