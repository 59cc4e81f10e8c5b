/*
 * Gives typed access to a layout with a CoordinatorLayout container, a CropView, a controls
 * layout, a FragmentContainerView and an UnlockView, all reached from a RelativeLayout root. The
 * constructor stores each reference once, and because every field is final none can be reassigned
 * later.
 */
package ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;

import com.rendanex.base.ui.lockview.UnlockView;
import com.lyft.android.scissors2.CropView;
import androidx.viewbinding.ViewBinding;

public final class CropUnlockBinding implements ViewBinding {
    public final RelativeLayout root;
    public final CoordinatorLayout container;
    public final CropView imageCropView;
    public final RelativeLayout controls;
    public final FragmentContainerView fragmentContainer;
    public final UnlockView unlockView;

    /**
     * root and controls are both RelativeLayout. root must come first, since getRoot() returns it and a
     * swap still compiles.
     */
    public CropUnlockBinding(
            RelativeLayout rootView,
            CoordinatorLayout container,
            CropView imageCropView,
            RelativeLayout controls,
            FragmentContainerView fragmentContainer,
            UnlockView unlockView) {
        // Nothing is validated here, so a null argument only surfaces when a caller dereferences
        // the matching field.
        this.root = rootView;
        this.container = container;
        this.imageCropView = imageCropView;
        this.controls = controls;
        this.fragmentContainer = fragmentContainer;
        this.unlockView = unlockView;
    }

    @Override
    public View getRoot() {
        return root;
    }

}
