/*
 * Runnable posted by the setup fragment, whose behaviour depends on the action code. Action 0 sets
 * the title text. Action 1 starts the lock service in the foreground and schedules the fragment's
 * startLockTask. Any other code opens GuideActivity with argument 1. Actions 0 and 1 check isAdded
 * first because they run after a delay.
 */
package app.lock.ui;

import ui.binding.SwitcherStepBinding;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.rendanex.base.ui.guide.GuideActivity;
import com.rendanex.base.locker.LockService;

public final class LockTask implements Runnable {
    public final int action;
    public final SetupLockFragment owner;

    public LockTask(SetupLockFragment owner, int i) {
        this.action = i;
        this.owner = owner;
    }

    @Override
    public final void run() {
        SetupLockFragment setupLockFragment = this.owner;
        switch (action) {
            case 0:
                if (setupLockFragment.isAdded() && setupLockFragment.binding != null) {
                    ((SwitcherStepBinding) setupLockFragment.binding).titleView.setText(2131820824);
                    return;
                }
                return;
            case 1:
                if (setupLockFragment.isAdded()) {
                    Context context = setupLockFragment.requireContext();
                    // Any failure to start the service is swallowed, so the title update is still
                    // scheduled.
                    try {
                        context.startForegroundService(new Intent(context, LockService.class));
                    } catch (Exception ignored) {
                    }
                    Handler handler = setupLockFragment.handler;
                    if (handler != null) {
                        // startLockTask is action 0, so the title changes 2000 ms after the start
                        // attempt.
                        handler.postDelayed(setupLockFragment.startLockTask, 2000L);
                        return;
                    }
                    return;
                }
                return;
            default:
                int mode = GuideActivity.mode;
                Context context2 = setupLockFragment.requireContext();
                setupLockFragment.startActivity(GuideActivity.newIntent(context2, 1));
                return;
        }
    }
}
