/*
 * Binds a title, a StepView, a hint text and an UnlockView under a RelativeLayout root, assigned
 * once in the constructor and returned by getRoot().
 */
package ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.rendanex.base.ui.lockview.UnlockView;
import com.shuhart.stepview.StepView;

import androidx.viewbinding.ViewBinding;

public final class UnlockStepBinding implements ViewBinding {

    public final RelativeLayout rootLayout;
    public final AppCompatTextView titleView;
    public final StepView stepView;
    public final AppCompatTextView hintView;
    public final UnlockView unlockView;

    /**
     * title and hint share a type, so their order decides which becomes titleView and which
     * hintView; nulls pass through unchecked.
     */
    public UnlockStepBinding(RelativeLayout rootLayout,
                             AppCompatTextView title,
                             StepView steps,
                             AppCompatTextView hint,
                             UnlockView lock) {
        this.rootLayout = rootLayout;
        this.titleView = title;
        this.stepView = steps;
        this.hintView = hint;
        this.unlockView = lock;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
