package app.ui.input;

import android.animation.ValueAnimator;

public final class AnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final AnimatedEndIconDelegate delegate;
    public final int kind;

    public AnimatorUpdateListener(AnimatedEndIconDelegate delegate, int kind) {
        this.delegate = delegate;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        float value = (Float) animator.getAnimatedValue();
        if (this.kind == 0) {
            this.delegate.endIconView.setAlpha(value);
        } else {
            this.delegate.endIconView.setScaleX(value);
            this.delegate.endIconView.setScaleY(value);
        }
    }
}
