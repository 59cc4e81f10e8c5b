// AdMob stand-in (Play Services Ads is not served here): the task that loads a native ad off the main thread.
package applock;

import android.os.RemoteException;

import admob.AdLoader;

public final class DeferredTask implements Runnable {
    private final AdLoader loader;
    private final Object request;

    public DeferredTask(int kind, AdLoader loader, Object request) {
        this.loader = loader;
        this.request = request;
    }

    @Override
    public void run() {
        try {
            loader.remoteLoader.loadAd(request);
        } catch (RemoteException ignored) {
        }
    }
}
