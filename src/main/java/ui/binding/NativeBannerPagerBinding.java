/*
 * Holds a RelativeLayout root with a NativeBanner and a ViewPager2. The constructor stores each
 * reference as given, and getRoot() returns the root so the caller can attach the layout.
 */
package ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.rendanex.ad.view.NativeBanner;
import androidx.viewbinding.ViewBinding;

public final class NativeBannerPagerBinding implements ViewBinding {
    public final RelativeLayout root;
    public final NativeBanner nativeBanner;
    public final ViewPager2 pager;

    public NativeBannerPagerBinding(
            RelativeLayout rootView,
            NativeBanner nativeBanner,
            ViewPager2 pager) {
        this.root = rootView;
        this.nativeBanner = nativeBanner;
        this.pager = pager;
    }

    @Override
    public View getRoot() {
        return root;
    }

}
