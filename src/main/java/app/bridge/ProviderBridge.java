package app.bridge;

import passcode.PasscodeHelper;

/** How an ad controller reports its loads and closings to the ad manager. */
public final class ProviderBridge {
    public final PasscodeHelper provider;

    public ProviderBridge(PasscodeHelper provider) {
        this.provider = provider;
    }

    public void onLoaded(int type) {
        provider.onLoaded(type);
    }

    public void onLoadFailed(int type, Object error) {
        provider.onLoadFailed(type, error);
    }

    public void onDismissed() {
        provider.onDismissed();
    }
}
