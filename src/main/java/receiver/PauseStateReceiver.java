package receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.rendanex.base.ui.home.HomeActivity;

import android.content.SharedPreferences;

import com.rendanex.base.locker.LockService;

import app.lock.ui.ProtectedAppsFragment;
import app.lock.ui.SetupLockFragment;
import app.ui.input.DispatchRunnable;
import app.util.AppUtils;

/**
 * Kind 9: the lock service changed its pause state, so the home grid redraws its pause control.
 * Kind 10: the lock service started, so home leaves the setup wizard for the protected apps.
 * Kind 2: the recent-apps screen opened, so the lock service covers it when that lock is on.
 */
public final class PauseStateReceiver extends BroadcastReceiver {
    public final int kind;
    public final Object target;
    public final boolean flag;

    public PauseStateReceiver(int kind, Object target, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (this.kind == 2) {
            SharedPreferences prefs = (SharedPreferences) AppUtils.getAppDataStore(context).prefs;
            if ("recentapps".equals(intent.getStringExtra("reason")) && prefs.getBoolean("lock_recent_apps", false)) {
                LockService service = (LockService) this.target;
                service.handler.post(new DispatchRunnable(6, service));
            }
            return;
        }
        if (this.kind == 10) {
            SetupLockFragment setup = (SetupLockFragment) this.target;
            if (setup.isAdded()) {
                ((HomeActivity) setup.requireActivity()).showFragment(new ProtectedAppsFragment());
            }
            return;
        }
        ProtectedAppsFragment fragment = ((HomeActivity) this.target).contentFragment;
        if (fragment != null) {
            fragment.updatePauseState();
        }
    }
}
