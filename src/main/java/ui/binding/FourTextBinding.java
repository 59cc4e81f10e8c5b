/*
 * Groups four AppCompatTextViews (labelText, valueText, dateText and timeText) under a
 * RelativeLayout root. They are set once through the constructor and read through final public
 * fields.
 */
package ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class FourTextBinding implements ViewBinding {
    public final RelativeLayout root;
    public final AppCompatTextView labelText;
    public final AppCompatTextView valueText;
    public final AppCompatTextView dateText;
    public final AppCompatTextView timeText;

    /**
     * All four text arguments share one type, so position alone decides which field each lands in,
     * assigned in declared order.
     */
    public FourTextBinding(
            RelativeLayout rootView,
            AppCompatTextView labelText,
            AppCompatTextView valueText,
            AppCompatTextView dateText,
            AppCompatTextView timeText) {
        this.root = rootView;
        this.labelText = labelText;
        this.valueText = valueText;
        this.dateText = dateText;
        this.timeText = timeText;
    }

    @Override
    public View getRoot() {
        return root;
    }

}
