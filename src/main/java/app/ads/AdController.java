/*
 * Starts ad loads for one ad kind fixed at construction: type 0 loads an interstitial, type 1 a
 * native ad, and any other value an app-open ad. Callers must set provider and adId before
 * startLoad, because every branch dereferences both. The matching load callback clears loading,
 * stamps loadTime, stores the ad where applicable and reports to provider with code 1, 2 or 3.
 * Dismissal and show-failure callbacks call startLoad again, so a controller reloads after each
 * use.
 */
package app.ads;

import admob.AdLoader;
import admob.AdLoaderBuilder;
import admob.AdRequest;

import adutil.AdExecutors;
import adutil.ClientLog;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

import androidx.lifecycle.M_2;

import app.bridge.ProviderBridge;
import app.feature.ServiceHolder;
import passcode.PasscodeHelper;
import app.ui.input.CountDownCompleteListener;

import applock.DeferredTask;

import com.google.android.gms.internal.ads.N7;
import com.google.android.gms.internal.ads.O8;
import com.google.android.gms.internal.ads.R7;
import com.google.android.gms.internal.ads.p6_2;
import com.google.android.gms.internal.ads.r8;
import com.google.android.gms.internal.ads.z1_2;

import core.AdRequestParcel;
import core.AdRequestParcelBuilder;
import core.ClientSingletons;
import core.RequestConverter;
import core.VideoOptionsParcel;

import interstitial.InterstitialAd;

public final class AdController {

    public ProviderBridge provider;
    /**
     * The load callbacks set this on both success and failure, in System.currentTimeMillis
     * milliseconds.
     */
    public long loadTime;
    public Object ad;
    public boolean loading;
    public String adId;
    public final int type;

    public AdController(int i) {
        this.type = i;
    }

    public final void startLoad() {
        switch (type) {
            case 0:
                Log.d("InterController", "startLoad id== " + this.adId);
                // Stays true until InterstitialLoadCallback reports success or failure.
                this.loading = true;
                Context context = ((PasscodeHelper) provider.provider).context;
                String str = this.adId;
                ServiceHolder holder = new ServiceHolder(26);
                InterstitialAd.load(context, str, new AdRequest(holder), new InterstitialLoadCallback(this));
                return;
            case 1:
                Log.d("NativeController", "startLoad " + this.adId);
                this.loading = true;
                AdLoaderBuilder builder = new AdLoaderBuilder(((PasscodeHelper) provider.provider).context, this.adId);
                // A native load's success goes to this listener, not to NativeLoadCallback, which
                // handles only failure and clicks.
                builder.forNativeAd(new CountDownCompleteListener(6, this));
                builder.withAdListener(new NativeLoadCallback(this));
                M_2 videoOptionsBuilder = new M_2();
                z1_2 videoOptions = new z1_2(videoOptionsBuilder);
                try {
                    // If setting the options throws, the warning is logged and the load still goes
                    // ahead without them.
                    builder.remoteBuilder.setNativeAdOptions(new O8(4, false, -1, false, 1, new VideoOptionsParcel(videoOptions), false, 0, 0, false, 0));
                } catch (RemoteException e) {
                    ClientLog.warn("Failed to specify native ad options", e);
                }
                AdLoader adLoader = builder.build();
                AdRequestParcelBuilder requestBuilder = new AdRequestParcelBuilder();
                requestBuilder.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
                AdRequestParcel request = new AdRequestParcel(requestBuilder);
                Context loaderContext = adLoader.context;
                R7.a(loaderContext);
                // load on the background executor when the flag asks for it
                if ((Boolean) r8.c.p()) {
                    N7 flag = R7.hb;
                    if ((Boolean) ClientSingletons.INSTANCE.flagStore.read(flag)) {
                        AdExecutors.BACKGROUND.execute(new DeferredTask(23, adLoader, request));
                        return;
                    }
                }
                try {
                    adLoader.remoteLoader.loadAd(RequestConverter.convert(loaderContext, request));
                } catch (RemoteException e) {
                    ClientLog.error("Failed to load ad.", e);
                }
                return;

            default:
                Log.d("OpenController", "startLoad id= " + this.adId);
                this.loading = true;
                Context context3 = ((PasscodeHelper) this.provider.provider).context;
                String str2 = this.adId;
                ServiceHolder holder2 = new ServiceHolder(26);
                p6_2.a(context3, str2, new AdRequest(holder2), new OpenLoadCallback(this));
        }
    }
}
