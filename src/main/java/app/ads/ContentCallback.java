/*
 * Relays full-screen ad events in one of two modes set by the constructor. Mode 0 serves an
 * app-open AdController: showing sets the PasscodeHelper adShowing flag, dismissal notifies the
 * provider and reloads, and a show failure reloads without notifying. Mode 1 forwards close and
 * open events to a mediation InterstitialListener after a main-thread precondition, and it logs
 * and swallows RemoteException. In mode 1, click and show-failure events do nothing.
 */
package app.ads;

import admob.AdError;
import admob.FullScreenContentCallback;

import adutil.ClientLog;

import android.os.RemoteException;
import android.util.Log;

import app.bridge.ProviderBridge;
import passcode.PasscodeHelper;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.internal.ads.bb;
import com.google.android.gms.internal.ads.gr;

import common.Preconditions;

import mediation.InterstitialListener;

public final class ContentCallback extends FullScreenContentCallback {
    public final int mode;
    public final Object target;

    public ContentCallback(AdController adController) {
        this.mode = 0;
        this.target = adController;
    }

    /**
     * The adapter argument is not stored; only the listener is kept. The listener must be castable
     * to the class the mode 1 event methods cast it to.
     */
    public ContentCallback(AbstractAdViewAdapter abstractAdViewAdapter, InterstitialListener listener) {
        this.mode = 1;
        this.target = listener;
    }

    @Override
    public void onAdClicked() {
        switch (this.mode) {
            case 0:
                Log.d("OpenController", "onAdClicked");
                ((AdController) this.target).provider.getClass();
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        switch (this.mode) {
            case 0:
                Log.d("OpenController", "onAdDismissedFullScreenContent");
                AdController adController = (AdController) this.target;
                // onDismissed runs before startLoad, so the provider hears of the dismissal before
                // the next load sets loading.
                adController.provider.onDismissed();
                adController.startLoad();
                return;
            default:
                gr adapterListener = (gr) ((InterstitialListener) this.target);
                adapterListener.getClass();
                Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
                ClientLog.info("Adapter called onAdClosed.");
                try {
                    ((bb) adapterListener.y).c();
                    return;
                } catch (RemoteException e) {
                    // The failure is logged, and the method still returns normally to the caller.
                    ClientLog.logRemoteFailure("#007 Could not call remote method.", e);
                    return;
                }
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        switch (this.mode) {
            case 0:
                Log.d("OpenController", "onAdFailedToShowFullScreenContent " + ((String) adError.message));
                ((AdController) this.target).startLoad();
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        switch (this.mode) {
            case 0:
                Log.d("OpenController", "onAdShowedFullScreenContent");
                ProviderBridge bridge = ((AdController) this.target).provider;
                Log.d("BaseAdProvider", "onAdShowing");
                ((PasscodeHelper) bridge.provider).adShowing = true;
                return;
            default:
                gr adapterListener = (gr) ((InterstitialListener) this.target);
                adapterListener.getClass();
                Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
                ClientLog.info("Adapter called onAdOpened.");
                try {
                    ((bb) adapterListener.y).o();
                    return;
                } catch (RemoteException e) {
                    ClientLog.logRemoteFailure("#007 Could not call remote method.", e);
                    return;
                }
        }
    }
}
