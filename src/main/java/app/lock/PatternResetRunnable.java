/*
 * Runnable that clears an UnlockView's pattern view, re-enables input and then runs an optional
 * end action. If the UnlockView has no pattern view, nothing happens, and the end action is
 * skipped as well.
 */
package app.lock;

import com.andrognito.patternlockview.PatternLockView;
import com.rendanex.base.ui.lockview.UnlockView;

public final class PatternResetRunnable implements Runnable {
    public final UnlockView unlockView;
    public final boolean resetViewMode;
    public final Runnable endAction;

    public PatternResetRunnable(UnlockView unlockView, boolean z, Runnable runnable) {
        this.unlockView = unlockView;
        this.resetViewMode = z;
        this.endAction = runnable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        PatternLockView patternLockView = this.unlockView.patternLockView;
        if (patternLockView != null) {
            patternLockView.O.clear();
            patternLockView.b();
            patternLockView.S = 0;
            patternLockView.invalidate();
            // The view mode is set back to 0 only when requested; otherwise the current mode is
            // kept.
            if (this.resetViewMode) {
                patternLockView.setViewMode(0);
            }
            patternLockView.setInputEnabled(true);
            Runnable runnable = this.endAction;
            if (runnable != null) {
                runnable.run();
            }
        }
    }
}
