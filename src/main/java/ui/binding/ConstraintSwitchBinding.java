package ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ConstraintSwitchBinding implements ViewBinding {

    /**
     * Read only by getRoot(), where it does not change the result.
     */
    public final int state;
    public final ConstraintLayout layoutView;
    public final AppCompatImageView imageView;

    /**
     * Any state value is accepted. getRoot() returns layoutView for every one, for example state 0 or 7.
     */
    public ConstraintSwitchBinding(ConstraintLayout root,
                                   AppCompatImageView image,
                                   int state) {
        this.state = state;
        this.layoutView = root;
        this.imageView = image;
    }

    @Override
    public final View getRoot() {
        // Every layout variant shares the same root
        switch (state) {
            case 0:
                return layoutView;
            default:
                return layoutView;
        }
    }
}
