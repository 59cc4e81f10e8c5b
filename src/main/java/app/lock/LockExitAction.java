package app.lock;

import com.google.android.gms.internal.measurement.y1;
import com.rendanex.base.locker.LockService;
import com.rendanex.base.ui.lockview.LockActivity;

public final class LockExitAction implements B6.a_2 {
    public final LockActivity activity;

    public LockExitAction(LockActivity lockActivity) {
        this.activity = lockActivity;
    }

    @Override
    public final Object b() {
        LockActivity lockActivity = this.activity;
        if (lockActivity.isLockMode) {
            lockActivity.showLockUi();
        } else {
            String str = lockActivity.packageName;
            if (str != null) {
                boolean running = LockService.isRunning;
                y1.A(str);
                lockActivity.finish();
            }
        }
        return p6.h_2.a;
    }
}
