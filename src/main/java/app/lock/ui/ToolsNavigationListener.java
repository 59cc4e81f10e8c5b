/*
 * Opens a tools screen from HomeActivity when its result callback fires: kind 0 starts
 * IconHiddenActivity and any other kind starts CrashListActivity.
 */
package app.lock.ui;

import android.content.Intent;

import com.rendanex.base.ui.apps.CrashListActivity;
import com.rendanex.base.ui.hiden.IconHiddenActivity;
import com.rendanex.base.ui.home.HomeActivity;

import callback.ResultCallback;

public final class ToolsNavigationListener implements ResultCallback {
    public final int kind;
    public final HomeActivity host;

    public ToolsNavigationListener(HomeActivity homeActivity, int i) {
        this.kind = i;
        this.host = homeActivity;
    }

    @Override // callback.ResultCallback
    public final void onResult() {
        int i = this.kind;
        HomeActivity homeActivity = this.host;
        // Both branches start the activity with HomeActivity as context and then return; no result
        // data is read.
        switch (i) {
            case 0:
                homeActivity.startActivity(new Intent(homeActivity, (Class<?>) IconHiddenActivity.class));
                return;
            default:
                homeActivity.startActivity(new Intent(homeActivity, (Class<?>) CrashListActivity.class));
                return;
        }
    }
}
