/*
 * Holds a layout's RelativeLayout root along with a NativeBanner, an action button, a ProgressBar
 * and a message text, each stored once by the constructor and exposed as a final field.
 */
package ui.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.rendanex.ad.view.NativeBanner;
import androidx.viewbinding.ViewBinding;

public final class LoadingBannerBinding implements ViewBinding {
    public final RelativeLayout root;
    public final NativeBanner nativeBanner;
    public final AppCompatButton actionButton;
    /**
     * Nothing in this class changes the ProgressBar; it only keeps the reference for callers.
     */
    public final ProgressBar loadingBar;
    public final AppCompatTextView messageText;

    public LoadingBannerBinding(
            RelativeLayout rootView,
            NativeBanner nativeBanner,
            AppCompatButton actionButton,
            ProgressBar loadingBar,
            AppCompatTextView messageText) {
        this.root = rootView;
        this.nativeBanner = nativeBanner;
        this.actionButton = actionButton;
        this.loadingBar = loadingBar;
        this.messageText = messageText;
    }

    @Override
    public View getRoot() {
        return root;
    }

}
