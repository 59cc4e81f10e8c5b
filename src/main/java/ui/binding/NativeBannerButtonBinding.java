/*
 * Pairs a NativeBanner with an action button under a RelativeLayout root. The constructor stores
 * the three references once, so callers read final fields instead of searching the view tree, and
 * getRoot() returns root.
 */
package ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;

import com.rendanex.ad.view.NativeBanner;
import androidx.viewbinding.ViewBinding;

public final class NativeBannerButtonBinding implements ViewBinding {
    public final RelativeLayout root;
    public final AppCompatButton actionButton;
    public final NativeBanner nativeBanner;

    public NativeBannerButtonBinding(
            RelativeLayout rootView,
            AppCompatButton actionButton,
            NativeBanner nativeBanner) {
        this.root = rootView;
        this.actionButton = actionButton;
        this.nativeBanner = nativeBanner;
    }

    @Override
    public View getRoot() {
        return root;
    }

}
