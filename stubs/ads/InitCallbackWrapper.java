// AdMob stand-in (Play Services Ads is not served here): the wrapper of an initialization listener;
// tells the app's listener that the SDK is ready.
package ads;

import app.ads.ActivityFunction;

public final class InitCallbackWrapper {
    private final ActivityFunction listener;

    public InitCallbackWrapper(ActivityFunction listener) {
        this.listener = listener;
    }

    public void onInitializationComplete() {
        listener.invoke(Boolean.TRUE);
    }
}
