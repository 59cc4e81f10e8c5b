package ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;

import com.rendanex.ad.view.NativeBanner;

public final class NativeBannerButtonBinding implements M0.a_2 {
    public final RelativeLayout root;
    public final AppCompatButton actionButton;
    public final NativeBanner nativeBanner;

    /**
     * Each argument is stored as given. Nothing here loads or shows the banner.
     */
    public NativeBannerButtonBinding(
            RelativeLayout rootView,
            AppCompatButton actionButton,
            NativeBanner nativeBanner) {
        this.root = rootView;
        this.actionButton = actionButton;
        this.nativeBanner = nativeBanner;
    }

    /**
     * Returns the root view.
     */
    @Override
    public View c() {
        return root;
    }

}
