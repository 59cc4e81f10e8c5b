/*
 * Handles two clicks on the protected apps screen. Kind 0 ends an active pause at once or
 * otherwise offers pause durations in a mode 0 ChoiceDialog; any other kind opens IssueActivity.
 */
package app.lock.ui;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import app.util.AppUtils;

import com.rendanex.base.locker.LockSession;
import com.rendanex.base.locker.LockService;
import com.rendanex.base.ui.home.HomeActivity;
import com.rendanex.base.ui.issue.IssueActivity;
import kotlin.jvm.internal.Intrinsics;

public final class HomeMenuListener implements View.OnClickListener {
    public final int kind;
    public final ProtectedAppsFragment host;

    public HomeMenuListener(ProtectedAppsFragment protectedAppsFragment, int i) {
        this.kind = i;
        this.host = protectedAppsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        ProtectedAppsFragment protectedAppsFragment = this.host;
        switch (i) {
            case 0:
                boolean isRunning = LockService.isRunning;
                // While a pause is active, a tap ends it: lastWakeTime 0 clears the wake time, a
                // notification confirms it when the fragment has a context, and updatePauseState
                // refreshes the screen.
                if (LockSession.isPaused(System.currentTimeMillis())) {
                    LockService.lastWakeTime = 0L;
                    Context context = protectedAppsFragment.getContext();
                    if (context != null) {
                        String message = protectedAppsFragment.getString(2131820998);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                        AppUtils.showLockNotification(2131231021, context, message);
                    }
                    protectedAppsFragment.updatePauseState();
                    return;
                }
                // With no active pause, the fragment's host must be a HomeActivity. The listener
                // is assigned before create and show so the dialog's onClick finds a HomeActions;
                // a null host shows nothing.
                SetupLockBinding callbacks = (SetupLockBinding) protectedAppsFragment.host;
                if (callbacks != null) {
                    HomeActivity homeActivity = (HomeActivity) callbacks;
                    Log.d("HomeActivity", "requestPause: ");
                    ChoiceDialog choiceDialog = new ChoiceDialog(homeActivity);
                    choiceDialog.listener = new HomeActions(homeActivity, 2);
                    choiceDialog.create();
                    choiceDialog.show();
                    return;
                }
                return;
            default:
                // requireContext throws if the fragment is not attached.
                Context fragmentContext = protectedAppsFragment.requireContext();
                protectedAppsFragment.startActivity(new Intent(fragmentContext, (Class<?>) IssueActivity.class));
                return;
        }
    }
}
