// AdMob stand-in (Play Services Ads is not served here): AdLoadCallback under the name the code uses.
package adload;

import admob.LoadAdError;

public abstract class AdLoadCallback {
    public void onAdLoaded(Object ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
