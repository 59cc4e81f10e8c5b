/*
 * Listens for ad-load outcomes; mode 0 ignores both of them, and any other mode only writes a
 * debug log line for each. Neither callback changes any screen state.
 */
package app.list;

import android.util.Log;

import app.ads.AdLoadListener;

public final class HomeAdListener implements AdLoadListener {

    public final int mode;

    public HomeAdListener(int i) {
        mode = i;
    }

    private final void onLoadStart() {
    }

    private final void onLoadEnd() {
    }

    @Override
    public final void onAdFailed() {
        switch (mode) {
            case 0:
                break;
            default:
                Log.d("HomeActivity", "onAdFailed: ");
                break;
        }
    }

    @Override
    public final void onAdReady() {
        switch (mode) {
            case 0:
                break;
            default:
                Log.d("HomeActivity", "onAdReady: ");
                break;
        }
    }
}
