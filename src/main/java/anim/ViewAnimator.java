package anim;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

public final class ViewAnimator {

    public static void startAnimation(View view, int animRes, long offsetMs, long durationMs,
            Animation.AnimationListener listener) {
        Animation animation = AnimationUtils.loadAnimation(view.getContext(), animRes);
        animation.setStartOffset(offsetMs);
        animation.setDuration(durationMs);
        animation.setFillAfter(true);
        if (listener != null) {
            animation.setAnimationListener(listener);
        }
        view.startAnimation(animation);
    }
}
