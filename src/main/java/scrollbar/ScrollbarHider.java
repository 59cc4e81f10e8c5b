package scrollbar;

import android.animation.ValueAnimator;

public final class ScrollbarHider {
    public final ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
    public int animationState;
}
