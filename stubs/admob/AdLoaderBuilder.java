// AdMob stand-in (Play Services Ads is not served here): AdLoader.Builder under the name the code uses.
package admob;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.nativead.OnNativeAdLoadedListener;
import com.google.android.gms.internal.ads.O8;

public class AdLoaderBuilder {
    public static class RemoteBuilder {
        public O8 options;

        public void setNativeAdOptions(O8 options) throws RemoteException {
            this.options = options;
        }
    }

    public final Context context;
    public final String adUnitId;
    public final RemoteBuilder remoteBuilder = new RemoteBuilder();
    public OnNativeAdLoadedListener nativeListener;
    public AdListener adListener;

    public AdLoaderBuilder(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public AdLoaderBuilder forNativeAd(OnNativeAdLoadedListener listener) {
        this.nativeListener = listener;
        return this;
    }

    public AdLoaderBuilder withAdListener(AdListener listener) {
        this.adListener = listener;
        return this;
    }

    public AdLoader build() {
        return new AdLoader(context, nativeListener, adListener);
    }
}
