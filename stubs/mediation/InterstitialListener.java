// AdMob stand-in (Play Services Ads is not served here): the mediation interstitial listener.
package mediation;

public interface InterstitialListener {
}
