/*
 * Binds a single SwitchCompat toggle and its LinearLayout root, set once by the constructor and
 * returned by getRoot().
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;

import androidx.viewbinding.ViewBinding;

public final class SwitchRowBinding implements ViewBinding {

    public final LinearLayout rootLayout;
    public final SwitchCompat toggleSwitch;

    /**
     * Both arguments are kept unchecked.
     */
    public SwitchRowBinding(LinearLayout rootLayout,
                            SwitchCompat toggle) {
        this.rootLayout = rootLayout;
        this.toggleSwitch = toggle;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
