// AdMob stand-in (Play Services Ads is not served here): AdLoader under the name the code uses: a load
// brings one placeholder native ad.
package admob;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.nativead.OnNativeAdLoadedListener;
import com.google.android.gms.internal.ads.Qb;

public class AdLoader {
    public final class RemoteLoader {
        public void loadAd(Object request) throws RemoteException {
            PlaceholderAds.answer(() -> nativeListener.onNativeAdLoaded(new Qb()), error -> {
                if (adListener != null) {
                    adListener.onAdFailedToLoad(error);
                }
            });
        }
    }

    public final Context context;
    public final RemoteLoader remoteLoader = new RemoteLoader();
    private final OnNativeAdLoadedListener nativeListener;
    private final AdListener adListener;

    public AdLoader(Context context, OnNativeAdLoadedListener nativeListener, AdListener adListener) {
        this.context = context;
        this.nativeListener = nativeListener;
        this.adListener = adListener;
    }
}
