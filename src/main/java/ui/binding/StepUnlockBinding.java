/*
 * Holds a RelativeLayout root with a title text, a subtitle text, a StepView and an UnlockView.
 * Each is set once in the constructor and exposed as a final field.
 */
package ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.rendanex.base.ui.lockview.UnlockView;
import com.shuhart.stepview.StepView;
import androidx.viewbinding.ViewBinding;

public final class StepUnlockBinding implements ViewBinding {
    public final RelativeLayout root;
    /**
     * titleText and subtitleText share a type and sit on either side of stepView in the
     * constructor, so position, not type, keeps them apart.
     */
    public final AppCompatTextView titleText;
    public final StepView stepView;
    public final AppCompatTextView subtitleText;
    public final UnlockView unlockView;

    public StepUnlockBinding(
            RelativeLayout rootView,
            AppCompatTextView titleText,
            StepView stepView,
            AppCompatTextView subtitleText,
            UnlockView unlockView) {
        this.root = rootView;
        this.titleText = titleText;
        this.stepView = stepView;
        this.subtitleText = subtitleText;
        this.unlockView = unlockView;
    }

    @Override
    public View getRoot() {
        return root;
    }

}
