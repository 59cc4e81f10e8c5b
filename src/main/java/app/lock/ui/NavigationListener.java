/*
 * Opens a screen from HomeActivity when its result callback fires. Kind 0 starts
 * MixerThemeActivity and any other kind starts PassCodeSettingActivity, using the activity as both
 * context and starter.
 */
package app.lock.ui;

import android.content.Intent;

import com.rendanex.base.ui.home.HomeActivity;
import com.rendanex.base.ui.pass.PassCodeSettingActivity;
import com.rendanex.base.ui.theme.list.MixerThemeActivity;

import callback.ResultCallback;

public final class NavigationListener implements ResultCallback {
    public final int kind;
    public final HomeActivity host;

    public NavigationListener(HomeActivity homeActivity, int i) {
        this.kind = i;
        this.host = homeActivity;
    }

    @Override // callback.ResultCallback
    public final void onResult() {
        int i = this.kind;
        HomeActivity homeActivity = this.host;
        // No result data is read; onResult only starts the chosen activity.
        switch (i) {
            case 0:
                homeActivity.startActivity(new Intent(homeActivity, (Class<?>) MixerThemeActivity.class));
                return;
            default:
                homeActivity.startActivity(new Intent(homeActivity, (Class<?>) PassCodeSettingActivity.class));
                return;
        }
    }
}
