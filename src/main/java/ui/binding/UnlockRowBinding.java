/*
 * Binds one UnlockView inside a RelativeLayout root, both set by the constructor; getRoot()
 * returns the RelativeLayout, not the UnlockView.
 */
package ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import com.rendanex.base.ui.lockview.UnlockView;

import androidx.viewbinding.ViewBinding;

public final class UnlockRowBinding implements ViewBinding {

    public final RelativeLayout rootLayout;
    public final UnlockView unlockView;

    /**
     * Arguments are stored unchecked.
     */
    public UnlockRowBinding(RelativeLayout rootLayout,
                            UnlockView unlock) {
        this.rootLayout = rootLayout;
        this.unlockView = unlock;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
