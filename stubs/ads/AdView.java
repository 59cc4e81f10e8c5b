// AdMob stand-in (Play Services Ads is not served here): AdView under the name the code uses.
package ads;

import android.content.Context;

public final class AdView extends BaseAdView {
    public AdView(Context context) {
        super(context);
    }
}
