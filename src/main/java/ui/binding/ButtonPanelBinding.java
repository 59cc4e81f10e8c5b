/*
 * Bundles a panel of three buttons and five icons into final fields set once by the constructor,
 * with getRoot() returning the outer LinearLayout.
 */
package ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ButtonPanelBinding implements ViewBinding {

    public final LinearLayout rootLayout;
    public final Button firstButton;
    public final Button secondButton;
    public final Button thirdButton;
    /**
     * A separate LinearLayout from rootLayout; getRoot() never returns it.
     */
    public final LinearLayout buttonRow;
    public final ImageView firstIcon;
    public final ImageView secondIcon;
    public final ImageView thirdIcon;
    public final ImageView fourthIcon;
    public final ImageView fifthIcon;

    /**
     * Each argument lands in the field of the same position; since the three Buttons share a type,
     * as do the five ImageViews and the two LinearLayouts, a misordered call still compiles.
     * Nothing is checked, so null arguments pass straight into the fields.
     */
    public ButtonPanelBinding(LinearLayout rootLayout,
                              Button first,
                              Button second,
                              Button third,
                              LinearLayout row,
                              ImageView icon1,
                              ImageView icon2,
                              ImageView icon3,
                              ImageView icon4,
                              ImageView icon5) {
        this.rootLayout = rootLayout;
        this.firstButton = first;
        this.secondButton = second;
        this.thirdButton = third;
        this.buttonRow = row;
        this.firstIcon = icon1;
        this.secondIcon = icon2;
        this.thirdIcon = icon3;
        this.fourthIcon = icon4;
        this.fifthIcon = icon5;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
