package ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;

import M0.a_2;

public final class SwitchRowBinding implements a_2 {

    public final LinearLayout rootLayout;
    public final SwitchCompat toggleSwitch;

    /**
     * Stores references only. The switch state is neither read nor set here.
     */
    public SwitchRowBinding(LinearLayout rootLayout,
                            SwitchCompat toggle) {
        this.rootLayout = rootLayout;
        this.toggleSwitch = toggle;
    }

    @Override
    public final View c() {
        return rootLayout;
    }
}
