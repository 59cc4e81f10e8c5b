/*
 * Relays full-screen events for interstitial and rewarded ads to their controllers and to an
 * optional caller callback. In interstitial mode, dismissal notifies the provider, runs the
 * callback and then reloads, while a show failure runs the callback and reloads. In rewarded mode,
 * dismissal notifies the insertCoin payload bridge, runs the AdListener and drops the stored ad
 * without reloading. In both modes, showing the ad sets adShowing on the PasscodeHelper.
 */
package app.ads;

import admob.AdError;
import admob.FullScreenContentCallback;

import android.util.Log;

import app.bridge.ProviderBridge;
import app.ads.callback.AdListener;
import callback.ResultCallback;
import passcode.PasscodeHelper;
import app.reward.insertCoin;

/**
 * Mode 0 holds an AdController as primary and a ResultCallback as secondary. Other modes hold a
 * rewarded AdListener as primary and an insertCoin as secondary; swapping them breaks the casts.
 */
public final class FullScreenCallback extends FullScreenContentCallback {
    public final int mode;
    public final Object primary;
    public final Object secondary;

    public FullScreenCallback(int i, Object obj, Object obj2) {
        this.mode = i;
        this.primary = obj;
        this.secondary = obj2;
    }

    @Override
    public void onAdClicked() {
        switch (mode) {
            case 0:
                Log.d("InterController", "onAdClicked");
                ((AdController) this.primary).provider.getClass();
            default:
                return;
        }
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        switch (mode) {
            case 0:
                Log.d("InterController", "onAdDismissedFullScreenContent");
                AdController adController = (AdController) this.primary;
                adController.provider.onDismissed();
                ResultCallback resultCallback = (ResultCallback) this.secondary;
                if (resultCallback != null) {
                    // The caller's callback runs before startLoad, so its work happens before the
                    // next interstitial load begins.
                    resultCallback.onResult();
                }
                adController.startLoad();
                return;
            default:
                Log.d("RewardController", "onAdDismissedFullScreenContent");
                insertCoin rewardController = (insertCoin) this.secondary;
                ((ProviderBridge) rewardController.payload).onDismissed();
                // The AdListener is used through the ResultCallback type, and null means there is
                // no caller follow-up.
                ResultCallback rewardCallback = (AdListener) this.primary;
                if (rewardCallback != null) {
                    rewardCallback.onResult();
                }
                // loadedAd is cleared, so the controller no longer holds the shown ad. Unlike mode
                // 0, no new load is started here.
                rewardController.loadedAd = null;
                return;
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        switch (mode) {
            case 0:
                Log.d("InterController", "onAdFailedToShowFullScreenContent");
                ResultCallback resultCallback = (ResultCallback) this.secondary;
                if (resultCallback != null) {
                    resultCallback.onResult();
                }
                ((AdController) this.primary).startLoad();
                return;
            default:
                Log.d("RewardController", "onAdFailedToShowFullScreenContent");
                // A rewarded show failure only runs the listener. loadedAd is kept and the bridge
                // is not notified.
                AdListener listener = (AdListener) this.primary;
                if (listener != null) {
                    listener.onResult();
                }
                return;
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        switch (mode) {
            case 0:
                Log.d("InterController", "onAdShowedFullScreenContent");
                ProviderBridge bridge = ((AdController) this.primary).provider;
                Log.d("BaseAdProvider", "onAdShowing");
                ((PasscodeHelper) bridge.provider).adShowing = true;
                return;
            default:
                Log.d("RewardController", "onAdShowedFullScreenContent");
                // In this mode the bridge comes from the insertCoin payload, not from an
                // AdController as in mode 0.
                ProviderBridge bridge2 = (ProviderBridge) ((insertCoin) this.secondary).payload;
                Log.d("BaseAdProvider", "onAdShowing");
                ((PasscodeHelper) bridge2.provider).adShowing = true;
                return;
        }
    }
}
