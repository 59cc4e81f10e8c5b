// AdMob stand-in (Play Services Ads is not served here): LoadAdError under the name the code uses.
package admob;

public final class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
