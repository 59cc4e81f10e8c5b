/*
 * Holds a LinearLayout root with an action button, a RadioGroup and three AppCompatRadioButtons,
 * all stored as final fields by the constructor.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;

public final class RadioGroupBinding implements ViewBinding {
    public final LinearLayout root;
    public final AppCompatButton actionButton;
    /**
     * The three options share one type, so their order in the constructor alone decides which
     * becomes first, second and third.
     */
    public final AppCompatRadioButton firstOption;
    public final AppCompatRadioButton secondOption;
    public final AppCompatRadioButton thirdOption;
    /**
     * optionGroup is held next to its options, but this class keeps no selection state; which
     * option is checked is read from the widgets themselves.
     */
    public final RadioGroup optionGroup;

    public RadioGroupBinding(
            LinearLayout rootView,
            AppCompatButton actionButton,
            AppCompatRadioButton firstOption,
            AppCompatRadioButton secondOption,
            AppCompatRadioButton thirdOption,
            RadioGroup optionGroup) {
        this.root = rootView;
        this.actionButton = actionButton;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.thirdOption = thirdOption;
        this.optionGroup = optionGroup;
    }

    @Override
    public View getRoot() {
        return root;
    }

}
