/*
 * Handles failure and click events for a native load started by AdController type 1, while success
 * arrives through the separate native ad listener. A failure clears loading, stamps loadTime and
 * reports code 2.
 */
package app.ads;

import admob.AdListener;
import admob.LoadAdError;

import android.util.Log;

public final class NativeLoadCallback extends AdListener {
    public final AdController controller;

    public NativeLoadCallback(AdController adController) {
        this.controller = adController;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        Log.d("NativeController", "onAdFailedToLoad");
        AdController adController = this.controller;
        adController.loading = false;
        adController.loadTime = System.currentTimeMillis();
        adController.provider.onLoadFailed(2, error);
    }

    @Override
    public final void onAdClicked() {
        Log.d("NativeController", "onAdClicked");
        this.controller.provider.getClass();
    }
}
