package app.ui.input;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimatorListener extends AnimatorListenerAdapter {
    public final AnimatedEndIconDelegate delegate;
    public final int kind;

    public AnimatorListener(AnimatedEndIconDelegate delegate, int kind) {
        this.delegate = delegate;
        this.kind = kind;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        if (this.kind == 0) {
            this.delegate.endLayout.setEndIconVisible(true);
        }
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        if (this.kind == 1) {
            this.delegate.endLayout.setEndIconVisible(false);
        }
    }
}
