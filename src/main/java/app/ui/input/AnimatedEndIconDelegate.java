/*
 * Shows and hides a text input's end icon with a combined scale-and-fade animation, based on
 * whether the field has focus and holds text. setUp builds the animators once, and every later
 * call to animateEndIcon uses them, so setUp must run first. updateState and scheduleUpdate drive
 * the icon while no suffix text is set, and onFocusStateChanged drives it only while suffix text
 * is set. scheduleUpdate posts a DispatchRunnable of kind 0, which later calls
 * animateEndIcon(true).
 */
package app.ui.input;

import android.animation.AnimatorSet;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.View;
import android.widget.EditText;

import animation.AnimationInterpolators;
import motion.MotionHelper;

public final class AnimatedEndIconDelegate extends EndIconDelegate {
    public ValueAnimator hideAnimator;
    public final TimeInterpolator fadeInterpolator;
    public final TimeInterpolator scaleInterpolator;
    public AnimatorSet showAnimatorSet;
    public EditText editText;
    public final ActionClickListener endIconClickListener = new ActionClickListener(0, this);
    /**
     * One instance is returned by both getFocusListener and getEditTextFocusListener.
     */
    public final FocusChangeListener focusChangeListener = new FocusChangeListener(this, 0);
    public final int durationShort;
    public final int durationLong;

    public AnimatedEndIconDelegate(EndIconHost endIconHost) {
        super(endIconHost);
        // Both durations read the same theme attribute and differ only in the last argument: 100
        // here and 150 for durationLong.
        this.durationShort = MotionHelper.resolveDuration(endIconHost.getContext(), 2130969461, 100);
        this.durationLong = MotionHelper.resolveDuration(endIconHost.getContext(), 2130969461, 150);
        this.fadeInterpolator = MotionHelper.resolveInterpolator(endIconHost.getContext(), 2130969470, AnimationInterpolators.FADE);
        this.scaleInterpolator = MotionHelper.resolveInterpolator(endIconHost.getContext(), 2130969468, AnimationInterpolators.SCALE);
    }

    @Override
    public final void updateState() {
        EndIconHost textInputLayout = this.textInputLayout;
        // Any suffix text leaves the icon alone here, because onFocusStateChanged handles that
        // case instead.
        if (textInputLayout.suffixText != null) {
            return;
        }
        animateEndIcon(shouldShowEndIcon());
    }

    @Override
    public final int getContentDescriptionRes() {
        return 2131820652;
    }

    @Override
    public final int getIconResId() {
        return 2131231088;
    }

    @Override
    public final View.OnFocusChangeListener getFocusListener() {
        return this.focusChangeListener;
    }

    @Override
    public final View.OnClickListener getIconClickListener() {
        return this.endIconClickListener;
    }

    @Override
    public final View.OnFocusChangeListener getEditTextFocusListener() {
        return this.focusChangeListener;
    }

    @Override
    public final void setEditText(EditText editText) {
        this.editText = editText;
        // Sets visibility directly without animating, so attaching an edit text never plays a
        // transition.
        this.endLayout.setEndIconVisible(shouldShowEndIcon());
    }

    @Override
    public final void onFocusStateChanged(boolean hasFocus) {
        EndIconHost textInputLayout = this.textInputLayout;
        if (textInputLayout.suffixText == null) {
            return;
        }
        animateEndIcon(hasFocus);
    }

    @Override
    public final void setUp() {
        // The show set scales from 0.8 to 1.0 over durationLong while it fades from 0 to 1 over
        // durationShort, so with 150 and 100 ms the fade finishes first.
        ValueAnimator scaleAnimator = ValueAnimator.ofFloat(0.8f, 1.0f);
        scaleAnimator.setInterpolator(this.scaleInterpolator);
        scaleAnimator.setDuration(this.durationLong);
        scaleAnimator.addUpdateListener(new AnimatorUpdateListener(this, 1));
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        valueAnimator.setInterpolator(this.fadeInterpolator);
        valueAnimator.setDuration(this.durationShort);
        valueAnimator.addUpdateListener(new AnimatorUpdateListener(this, 0));
        AnimatorSet animatorSet = new AnimatorSet();
        this.showAnimatorSet = animatorSet;
        animatorSet.playTogether(scaleAnimator, valueAnimator);
        this.showAnimatorSet.addListener(new AnimatorListener(this, 0));
        // Hiding only runs the fade in reverse, and it shares update listener kind 0 with the show
        // fade.
        ValueAnimator hideAnimator = ValueAnimator.ofFloat(1.0f, 0.0f);
        hideAnimator.setInterpolator(this.fadeInterpolator);
        hideAnimator.setDuration(this.durationShort);
        hideAnimator.addUpdateListener(new AnimatorUpdateListener(this, 0));
        this.hideAnimator = hideAnimator;
        hideAnimator.addListener(new AnimatorListener(this, 1));
    }

    @Override
    public final void scheduleUpdate() {
        View view = this.editText;
        if (view != null) {
            // Runs later through the view's message queue, and does nothing until setEditText has
            // supplied a view.
            view.post(new DispatchRunnable(0, this));
        }
    }

    public final void animateEndIcon(boolean b) {
        EndIconHost textInputLayout = this.textInputLayout;
        // True when the icon is already in the requested state; the animation is then started and
        // ended at once, so its final values apply with no visible transition.
        boolean shouldBeVisible = textInputLayout.isEndIconVisible() == b;
        // A show request is ignored while the show set is still running, but a hide request always
        // restarts the hide animator.
        if (b && !this.showAnimatorSet.isRunning()) {
            this.hideAnimator.cancel();
            this.showAnimatorSet.start();
            if (shouldBeVisible) {
                this.showAnimatorSet.end();
            }
        } else if (!b) {
            this.showAnimatorSet.cancel();
            this.hideAnimator.start();
            if (shouldBeVisible) {
                this.hideAnimator.end();
            }
        }
    }

    public final boolean shouldShowEndIcon() {
        EditText edit = this.editText;
        // Example: empty text gives false even with focus; the text "a" gives true if either the
        // edit text or the icon button holds focus.
        return edit != null && (edit.hasFocus() || this.endIconView.hasFocus()) && this.editText.getText().length() > 0;
    }
}
