/*
 * Adapter with empty AnimationListener callbacks, so subclasses override only start or end; repeat
 * is final and always ignored.
 */
package app.ui;

import android.view.animation.Animation;

public abstract class SimpleAnimationListener implements Animation.AnimationListener {
    @Override
    public void onAnimationEnd(Animation animation) {}

    @Override
    public final void onAnimationRepeat(Animation animation) {}

    @Override
    public void onAnimationStart(Animation animation) {}
}
