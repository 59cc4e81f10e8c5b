// AdMob stand-in (Play Services Ads is not served here): InterstitialAd under the name the code uses.
package interstitial;

import android.app.Activity;
import android.content.Context;

import admob.AdRequest;
import admob.FullScreenContentCallback;
import admob.PlaceholderAds;
import adload.AdLoadCallback;

public final class InterstitialAd {
    private FullScreenContentCallback callback;

    public static void load(Context context, String adUnitId, AdRequest request, AdLoadCallback loadCallback) {
        PlaceholderAds.answer(() -> loadCallback.onAdLoaded(new InterstitialAd()), loadCallback::onAdFailedToLoad);
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        PlaceholderAds.present(callback, null);
    }
}
