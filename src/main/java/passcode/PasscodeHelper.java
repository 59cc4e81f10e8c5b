package passcode;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import ads.AdProvider;
import ads.BannerConfig;

import app.ads.AdController;
import app.ads.AdLoadListener;
import app.ads.FullScreenCallback;
import app.ads.callback.AdListener;
import app.bridge.ProviderBridge;
import app.reward.insertCoin;

import callback.ResultCallback;

import com.google.android.gms.internal.ads.Qb;
import com.google.android.gms.internal.ads.bd;
import com.rendanex.ad.view.NativeBanner;

import interstitial.InterstitialAd;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The ad manager. It keeps one interstitial (type 1), native (2), app-open (3) and rewarded (4) ad
 * loaded, answers waiting listeners, and shows an interstitial before a continuation when the
 * configured gap since the last full-screen ad has passed. Ads are shown only while enabled.
 */
public final class PasscodeHelper {
    public final Context context;
    public final AdProvider configStore;
    public BannerConfig bannerConfig = new BannerConfig();
    public boolean enabled;
    public boolean serviceReady;
    public final AtomicBoolean initialized = new AtomicBoolean();
    public final AdController interstitialController = new AdController(0);
    public final AdController nativeController = new AdController(1);
    public final AdController openController = new AdController(2);
    public final insertCoin rewardController = new insertCoin();
    public boolean nativeReady;
    public Activity activity;
    public Handler handler;
    public long pausedAt;
    public long lastAdTime;
    public boolean adShowing;
    public boolean skipBackgroundTracking;
    /** The listener waiting for each ad type. */
    public final HashMap<Integer, AdLoadListener> cache = new HashMap<>();
    public boolean scheduled;
    public Runnable pendingTask;

    public PasscodeHelper(Context context, AdProvider configStore, int flags) {
        this.context = context;
        this.configStore = configStore;
        ProviderBridge bridge = new ProviderBridge(this);
        interstitialController.provider = bridge;
        nativeController.provider = bridge;
        openController.provider = bridge;
        rewardController.payload = bridge;
    }

    /** Takes the ad unit ids from the settings, once the remote values are in. */
    public void onConfigLoaded() {
        interstitialController.adId = configStore.fullScreenAdUnitId();
        nativeController.adId = configStore.nativeAdUnitId();
        openController.adId = configStore.openAdUnitId();
        rewardController.adId = configStore.rewardAdUnitId();
    }

    private Handler mainHandler() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }

    private AdController controller(int type) {
        return type == 1 ? interstitialController : type == 2 ? nativeController : openController;
    }

    private boolean isLoaded(int type) {
        return type == 4 ? rewardController.loadedAd != null : controller(type).ad != null;
    }

    private void load(int type) {
        if (rewardController.adId == null) {
            onConfigLoaded();
        }
        if (type == 4) {
            rewardController.startLoad();
        } else if (!controller(type).loading) {
            controller(type).startLoad();
        }
    }

    /** Preloads the given ad types while ads are enabled. */
    public void requestAds(Integer[] types) {
        mainHandler().post(() -> {
            for (Integer type : types) {
                if (enabled && !isLoaded(type)) {
                    load(type);
                }
            }
        });
    }

    /**
     * Asks for an ad of the type; the listener hears when it is ready, or that it failed or did not
     * come within timeoutMs (no limit when not positive).
     */
    public void loadAd(int type, int timeoutMs, AdLoadListener listener) {
        mainHandler().post(() -> {
            if (isLoaded(type)) {
                listener.onAdReady();
                return;
            }
            cache.put(type, listener);
            load(type);
            if (timeoutMs > 0) {
                if (scheduled) {
                    handler.removeCallbacks(pendingTask);
                }
                pendingTask = () -> {
                    scheduled = false;
                    AdLoadListener waiting = cache.remove(type);
                    if (waiting != null) {
                        waiting.onAdFailed();
                    }
                };
                scheduled = true;
                handler.postDelayed(pendingTask, timeoutMs);
            }
        });
    }

    public void onLoaded(int type) {
        Log.d("BaseAdProvider", "onLoaded " + type);
        if (type == 2) {
            nativeReady = true;
        }
        AdLoadListener listener = cache.remove(type);
        if (listener != null) {
            listener.onAdReady();
        }
    }

    public void onLoadFailed(int type, Object error) {
        Log.d("BaseAdProvider", "onLoadFailed " + type + " " + error);
        AdLoadListener listener = cache.remove(type);
        if (listener != null) {
            listener.onAdFailed();
        }
    }

    public void onDismissed() {
        Log.d("BaseAdProvider", "onDismissed");
        adShowing = false;
        lastAdTime = System.currentTimeMillis();
    }

    /**
     * Shows the interstitial when ads are enabled, one is loaded and the gap since the last
     * full-screen ad has passed; the callback runs when it closes, or at once otherwise.
     */
    public void show(Activity activity, ResultCallback callback) {
        boolean due = System.currentTimeMillis() - lastAdTime > configStore.adDiffTime();
        InterstitialAd ad = (InterstitialAd) interstitialController.ad;
        if (enabled && due && ad != null && !adShowing && activity != null && !activity.isFinishing()) {
            interstitialController.ad = null;
            ad.setFullScreenContentCallback(new FullScreenCallback(0, interstitialController, callback));
            ad.show(activity);
            return;
        }
        if (enabled && ad == null) {
            load(1);
        }
        if (callback != null) {
            callback.onResult();
        }
    }

    /** Shows the loaded rewarded ad, or tells the listener that none is ready. */
    public void showAd(Activity activity, AdListener listener) {
        bd ad = (bd) rewardController.loadedAd;
        if (ad == null || activity.isFinishing()) {
            listener.onRewardNotReady();
            return;
        }
        ad.setFullScreenContentCallback(new FullScreenCallback(1, listener, rewardController));
        ad.show(activity, listener::onRewardEarned);
    }

    /** Fills the banner with the preloaded native ad and loads the next one. */
    public void showBanner(NativeBanner banner) {
        Qb ad = (Qb) nativeController.ad;
        if (ad == null) {
            return;
        }
        nativeController.ad = null;
        nativeReady = false;
        banner.lastLoadTime = System.currentTimeMillis();
        banner.populateAdView(ad, banner.nativeAdView);
        load(2);
    }
}
