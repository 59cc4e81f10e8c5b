// AdMob stand-in (Play Services Ads is not served here): the task that loads a native ad off the main thread,
// under the second name the code uses.
package task;

import android.os.RemoteException;

import ads.AdLoader;

public final class AdLoadTask implements Runnable {
    private final AdLoader loader;
    private final Object request;

    public AdLoadTask(int kind, AdLoader loader, Object request) {
        this.loader = loader;
        this.request = request;
    }

    @Override
    public void run() {
        try {
            loader.delegate.loadAd(request);
        } catch (RemoteException ignored) {
        }
    }
}
