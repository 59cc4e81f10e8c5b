/*
 * Binds a step indicator, a next button, a title and an inner ViewSwitcher, rooted at an outer
 * ViewSwitcher that getRoot() returns.
 */
package ui.binding;

import android.view.View;
import android.widget.ViewSwitcher;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.shuhart.stepview.StepView;

import androidx.viewbinding.ViewBinding;

public final class SwitcherStepBinding implements ViewBinding {

    public final ViewSwitcher rootSwitcher;
    public final AppCompatButton nextButton;
    public final StepView stepView;
    /**
     * The inner switcher; flipping its children does not change what getRoot() returns.
     */
    public final ViewSwitcher contentSwitcher;
    public final AppCompatTextView titleView;

    /**
     * The two ViewSwitchers share a type. The root must come first because getRoot() returns it.
     */
    public SwitcherStepBinding(ViewSwitcher root,
                               AppCompatButton next,
                               StepView steps,
                               ViewSwitcher content,
                               AppCompatTextView title) {
        this.rootSwitcher = root;
        this.nextButton = next;
        this.stepView = steps;
        this.contentSwitcher = content;
        this.titleView = title;
    }

    @Override
    public final View getRoot() {
        // A ViewSwitcher shows one child at a time, yet this returns the same outer switcher
        // whichever child is showing.
        return rootSwitcher;
    }
}
