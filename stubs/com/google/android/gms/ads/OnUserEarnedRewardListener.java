// AdMob stand-in (Play Services Ads is not served here): OnUserEarnedRewardListener.
package com.google.android.gms.ads;

import com.google.android.gms.internal.ads.ja;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(ja reward);
}
