// AdMob stand-in (Play Services Ads is not served here): MobileAds initialization: initialize() marks the
// SDK ready and tells every waiting listener on the main thread.
package sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import ads.InitCallbackWrapper;

import com.google.android.gms.internal.ads.Ua;
import com.google.android.gms.internal.ads.Ul;

import java.util.ArrayList;

public final class AdsInitializer {
    public static final class SettingManager {
        public Ul listener;
        public Ua adapterProvider;

        public void registerListener(Ul listener) throws RemoteException {
            this.listener = listener;
        }

        public void setAdapterProvider(Ua adapterProvider) throws RemoteException {
            this.adapterProvider = adapterProvider;
        }
    }

    private static final AdsInitializer instance = new AdsInitializer();
    public final Object lock = new Object();
    public final Object settingLock = new Object();
    public boolean initializing;
    public boolean initialized;
    public final ArrayList<InitCallbackWrapper> listeners = new ArrayList<>();
    public final SettingManager settingManager = new SettingManager();

    public static AdsInitializer getInstance() {
        return instance;
    }

    public void connect(Context context) throws RemoteException {
    }

    public String currentStatus() {
        return initialized ? "READY" : "NOT_READY";
    }

    public void initialize(Context context) {
        ArrayList<InitCallbackWrapper> waiting;
        synchronized (lock) {
            initialized = true;
            initializing = false;
            waiting = new ArrayList<>(listeners);
            listeners.clear();
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            for (InitCallbackWrapper listener : waiting) {
                listener.onInitializationComplete();
            }
        });
    }
}
