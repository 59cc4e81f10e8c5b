/*
 * Passes ad load outcomes on to the welcome screen. Type 0 moves to the UI thread and runs
 * WelcomeTask 1 (gotoNext) on failure or WelcomeTask 2 when the ad is ready. Any other type calls
 * gotoNext on the calling thread for both outcomes, and does nothing once the activity is
 * finishing.
 */
package app.splash;

import android.util.Log;

import com.rendanex.base.ui.splash.WelcomeActivity;

import app.ads.AdLoadListener;

public final class WelcomeAdListener implements AdLoadListener {

    public final int type;
    public final WelcomeActivity activity;

    public WelcomeAdListener(WelcomeActivity welcomeActivity, int i) {
        this.type = i;
        this.activity = welcomeActivity;
    }

    @Override
    public final void onAdFailed() {
        switch (this.type) {
            case 0:
                Log.d("WelcomeActivity", "waitingAd onAdFailed");
                WelcomeActivity welcomeActivity = this.activity;
                welcomeActivity.runOnUiThread(new WelcomeTask(welcomeActivity, 1));
                return;
            default:
                Log.d("WelcomeActivity", "preForSetupScreen onAdFailed: ");
                WelcomeActivity welcomeActivity2 = this.activity;
                // Failure and readiness lead to the same step here: the flow goes on either way.
                if (!welcomeActivity2.isFinishing()) {
                    welcomeActivity2.gotoNext();
                    return;
                }
                return;
        }
    }

    @Override
    public final void onAdReady() {
        switch (this.type) {
            case 0:
                Log.d("WelcomeActivity", "waitingAd onAdReady");
                WelcomeActivity welcomeActivity = this.activity;
                welcomeActivity.runOnUiThread(new WelcomeTask(welcomeActivity, 2));
                return;
            default:
                Log.d("WelcomeActivity", "preForSetupScreen onAdReady: ");
                WelcomeActivity welcomeActivity2 = this.activity;
                if (!welcomeActivity2.isFinishing()) {
                    welcomeActivity2.gotoNext();
                    return;
                }
                return;
        }
    }
}
