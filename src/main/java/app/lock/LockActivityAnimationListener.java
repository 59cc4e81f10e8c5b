/*
 * Shared animation callback for the lock screen, with the constructor's mode choosing what it
 * does. Mode 0 reveals the main screen views when its animation starts, and mode 1 finishes the
 * activity when its animation ends. Any other mode does nothing in either callback.
 */
package app.lock;

import ui.binding.MainScreenBinding;

import android.view.animation.Animation;

import com.rendanex.base.ui.lockview.LockActivity;

import app.ui.SimpleAnimationListener;

public final class LockActivityAnimationListener extends SimpleAnimationListener {
    public final int mode;
    public final LockActivity activity;

    public LockActivityAnimationListener(LockActivity lockActivity, int i) {
        this.mode = i;
        this.activity = lockActivity;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        switch (this.mode) {
            case 1:
                this.activity.finish();
                return;
            default:
                return;
        }
    }

    @Override
    public void onAnimationStart(Animation animation) {
        switch (this.mode) {
            case 0:
                LockActivity lockActivity = this.activity;

                ((MainScreenBinding) lockActivity.getBinding()).iconImage.setVisibility(0);
                ((MainScreenBinding) lockActivity.getBinding()).timeText.setVisibility(0);
                ((MainScreenBinding) lockActivity.getBinding()).unlockView.setVisibility(0);
                // The badge is made VISIBLE (0) only when it is enabled, so a disabled badge stays
                // hidden while the icon, time and unlock view are always revealed.
                if (((MainScreenBinding) this.activity.getBinding()).badgeImage.isEnabled()) {
                    ((MainScreenBinding) this.activity.getBinding()).badgeImage.setVisibility(0);
                    return;
                }
                return;
            default:
                return;
        }
    }
}
