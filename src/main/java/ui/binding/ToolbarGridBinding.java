/*
 * Holds twelve view references under a RelativeLayout root: a title, back and next image buttons,
 * six RelativeLayout rows and two more texts. All are final fields filled once by the constructor,
 * and getRoot() returns root.
 */
package ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class ToolbarGridBinding implements ViewBinding {
    public final RelativeLayout root;
    public final AppCompatTextView titleText;
    public final AppCompatImageButton backButton;
    public final AppCompatImageButton nextButton;
    /**
     * The six row layouts and the root are all RelativeLayout, seven arguments of one type, so
     * only their positions keep them apart; the rows are assigned first through sixth in order.
     */
    public final RelativeLayout firstRow;
    public final RelativeLayout secondRow;
    public final RelativeLayout thirdRow;
    public final RelativeLayout fourthRow;
    public final RelativeLayout fifthRow;
    public final RelativeLayout sixthRow;
    /**
     * valueText and captionText are the last two arguments and, like titleText, are
     * AppCompatTextView.
     */
    public final AppCompatTextView valueText;
    public final AppCompatTextView captionText;

    public ToolbarGridBinding(
            RelativeLayout rootView,
            AppCompatTextView titleText,
            AppCompatImageButton backButton,
            AppCompatImageButton nextButton,
            RelativeLayout firstRow,
            RelativeLayout secondRow,
            RelativeLayout thirdRow,
            RelativeLayout fourthRow,
            RelativeLayout fifthRow,
            RelativeLayout sixthRow,
            AppCompatTextView valueText,
            AppCompatTextView captionText) {
        this.root = rootView;
        this.titleText = titleText;
        this.backButton = backButton;
        this.nextButton = nextButton;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.fourthRow = fourthRow;
        this.fifthRow = fifthRow;
        this.sixthRow = sixthRow;
        this.valueText = valueText;
        this.captionText = captionText;
    }

    @Override
    public View getRoot() {
        return root;
    }

}
