// AdMob stand-in (Play Services Ads is not served here): AdLoader under the second name the code uses
// (delegate = remoteLoader).
package ads;

import android.content.Context;

import admob.AdListener;

import com.google.android.gms.ads.nativead.OnNativeAdLoadedListener;

public final class AdLoader extends admob.AdLoader {
    public final RemoteLoader delegate = remoteLoader;

    public AdLoader(Context context, OnNativeAdLoadedListener nativeListener, AdListener adListener) {
        super(context, nativeListener, adListener);
    }
}
