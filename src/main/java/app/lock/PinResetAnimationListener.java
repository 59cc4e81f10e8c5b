/*
 * Animation listener that, when its animation ends, calls h0 on the UnlockView's PIN view,
 * re-enables that view and then runs an optional end action.
 */
package app.lock;

import android.view.animation.Animation;

import com.andrognito.pinlockview.PinLockView;
import com.rendanex.base.ui.lockview.UnlockView;

import app.ui.SimpleAnimationListener;

public final class PinResetAnimationListener extends SimpleAnimationListener {
    public final UnlockView unlockView;
    public final Runnable endAction;

    public PinResetAnimationListener(UnlockView unlockView, Runnable runnable) {
        this.unlockView = unlockView;
        this.endAction = runnable;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        PinLockView pinLockView = this.unlockView.pinLockView;
        // Without a PIN view the end action is skipped too, so callers cannot rely on it always
        // running.
        if (pinLockView != null) {
            pinLockView.h0();
            pinLockView.setEnabled(true);
            Runnable runnable = this.endAction;
            if (runnable != null) {
                runnable.run();
            }
        }
    }
}
