/*
 * Kotlin Function0 callback that depends on the activity's isLock flag. When the flag is set it
 * shows the lock UI again. Otherwise it unlocks the target package in LockSession and closes the
 * activity. It always returns Unit.
 */
package app.lock;

import com.rendanex.base.locker.LockSession;
import com.rendanex.base.locker.LockService;
import com.rendanex.base.ui.lockview.LockActivity;

public final class LockExitAction implements kotlin.jvm.functions.Function0 {
    public final LockActivity activity;

    public LockExitAction(LockActivity lockActivity) {
        this.activity = lockActivity;
    }

    @Override
    public final Object invoke() {
        LockActivity lockActivity = this.activity;
        if (lockActivity.isLock) {
            lockActivity.showLockUi();
        } else {
            String str = lockActivity.targetPackage;
            // With no target package there is nothing to unlock, so the activity stays open.
            if (str != null) {
                boolean running = LockService.isRunning;
                LockSession.unlock(str);
                lockActivity.finish();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
