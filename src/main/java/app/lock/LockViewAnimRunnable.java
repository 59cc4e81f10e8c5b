/*
 * Runnable whose mode selects a single view change on the lock activity's main screen, for use as
 * an animation start or end action. Modes 1 and 2 set alpha to 0 before making a view VISIBLE, so
 * a following fade starts from transparent.
 */
package app.lock;

import ui.binding.MainScreenBinding;

import com.rendanex.base.ui.lockview.LockActivity;

public final class LockViewAnimRunnable implements Runnable {
    public final int mode;
    public final LockActivity activity;

    public LockViewAnimRunnable(LockActivity lockActivity, int i) {
        this.mode = i;
        this.activity = lockActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        LockActivity lockActivity = this.activity;
        switch (this.mode) {
            // INVISIBLE (4) hides the container but keeps its layout space. Resetting alpha to 0
            // prepares it for the next fade-in.
            case 0:
                int defaultInt = LockActivity.DEFAULT_INT;

                ((MainScreenBinding) lockActivity.getBinding()).fragmentContainer.setVisibility(4);
                ((MainScreenBinding) lockActivity.getBinding()).fragmentContainer.setAlpha(0.0F);
                return;
            case 1:
                int defaultInt2 = LockActivity.DEFAULT_INT;

                ((MainScreenBinding) lockActivity.getBinding()).fragmentContainer.setAlpha(0.0F);
                ((MainScreenBinding) lockActivity.getBinding()).fragmentContainer.setVisibility(0);
                return;
            case 2:
                int defaultInt3 = LockActivity.DEFAULT_INT;

                ((MainScreenBinding) lockActivity.getBinding()).avatarImage.setAlpha(0.0F);
                ((MainScreenBinding) lockActivity.getBinding()).avatarImage.setVisibility(0);
                return;
            // GONE (8) hides the badge and also removes it from layout.
            default:
                ((MainScreenBinding) lockActivity.getBinding()).badgeImage.setVisibility(8);
                return;
        }
    }
}
