// AdMob stand-in (Play Services Ads is not served here): AdListener under the name the code uses.
package admob;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdClicked() {
    }
}
