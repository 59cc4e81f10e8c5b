// AdMob stand-in (Play Services Ads is not served here): BaseAdView under the name the code uses: holds the
// placeholder banner, labelled as an ad, once a load succeeds.
package ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import admob.AdListener;
import admob.PlaceholderAds;

public class BaseAdView extends FrameLayout {
    private AdSize adSize = AdSize.BANNER;
    private String adUnitId;
    private AdListener adListener;
    private boolean destroyed;

    public BaseAdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        PlaceholderAds.answer(() -> {
            if (destroyed) {
                return;
            }
            removeAllViews();
            TextView ad = new TextView(getContext());
            ad.setText("Ad \u00b7 placeholder banner (" + adUnitId + ")");
            ad.setGravity(Gravity.CENTER);
            ad.setTextColor(Color.BLACK);
            ad.setBackgroundColor(0xFFFFF59D);
            int height = (int) (Math.max(adSize.height, 50) * getResources().getDisplayMetrics().density);
            addView(ad, new LayoutParams(LayoutParams.MATCH_PARENT, height));
            if (adListener != null) {
                adListener.onAdLoaded();
            }
        }, error -> {
            if (adListener != null && !destroyed) {
                adListener.onAdFailedToLoad(error);
            }
        });
    }

    public void destroy() {
        destroyed = true;
        removeAllViews();
    }
}
