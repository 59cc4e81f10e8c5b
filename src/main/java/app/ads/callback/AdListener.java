package app.ads.callback;

import callback.ResultCallback;

import com.google.android.gms.internal.ads.ja;

/** Follows a rewarded ad: the reward, its closing (onResult), or that none was ready to show. */
public interface AdListener extends ResultCallback {
    void onRewardEarned(ja reward);

    void onRewardNotReady();
}
