package app.reward;

import android.util.Log;

import app.ads.BannerLoadCallback;
import app.bridge.ProviderBridge;
import app.feature.ServiceHolder;
import app.theme.TransportContext;

import admob.AdRequest;

import com.google.android.gms.internal.ads.bd;

/** Loads the rewarded ad; payload is the ProviderBridge it reports to as type 4. */
public final class insertCoin {
    public Object payload;
    public Object loadedAd;
    public String adId;
    public String label;

    public void startLoad() {
        Log.d("RewardController", "startLoad id= " + adId);
        bd.load(((ProviderBridge) payload).provider.context, adId, new AdRequest(new ServiceHolder(26)), new BannerLoadCallback(this));
    }

    public TransportContext build() {
        return new TransportContext(label, (byte[]) payload);
    }
}
