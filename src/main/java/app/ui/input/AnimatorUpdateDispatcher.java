package app.ui.input;

import android.animation.ValueAnimator;

import app.ui.pager.LoadingDialog;
import ui.binding.LoadingBannerBinding;

/**
 * Kind 1: moves the loading dialog's bar and percent text with the animated value.
 */
public final class AnimatorUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object target;

    public AnimatorUpdateDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        int progress = (Integer) animator.getAnimatedValue();
        LoadingBannerBinding binding = (LoadingBannerBinding) ((LoadingDialog) this.target).getBinding();
        binding.loadingBar.setProgress(progress);
        binding.messageText.setText(progress + "%");
    }
}
