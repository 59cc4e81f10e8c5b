package ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;

public final class ImageFrameBinding implements ViewBinding {
    public final RelativeLayout root;
    public final AppCompatImageButton closeButton;
    public final RelativeLayout bodyLayout;
    public final FrameLayout frameContainer;

    /**
     * root and bodyLayout are both RelativeLayout, so the compiler cannot catch a swap. Only root
     * is what getRoot() returns.
     */
    public ImageFrameBinding(
            RelativeLayout rootView,
            AppCompatImageButton closeButton,
            RelativeLayout bodyLayout,
            FrameLayout frameContainer) {
        this.root = rootView;
        this.closeButton = closeButton;
        this.bodyLayout = bodyLayout;
        this.frameContainer = frameContainer;
    }

    /**
     * Returns root unchanged, never bodyLayout or frameContainer.
     */
    @Override
    public View getRoot() {
        return root;
    }

}
