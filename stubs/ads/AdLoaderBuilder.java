// AdMob stand-in (Play Services Ads is not served here): AdLoader.Builder under the second name the code
// uses (delegate = remoteBuilder).
package ads;

import android.content.Context;

public final class AdLoaderBuilder extends admob.AdLoaderBuilder {
    public final RemoteBuilder delegate = remoteBuilder;

    public AdLoaderBuilder(Context context, String adUnitId) {
        super(context, adUnitId);
    }

    @Override
    public AdLoader build() {
        return new AdLoader(context, nativeListener, adListener);
    }
}
