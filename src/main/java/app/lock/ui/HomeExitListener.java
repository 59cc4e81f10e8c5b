/*
 * Closes HomeActivity on click. Kind 0 simply finishes. Any other kind requests an ad when given a
 * null view, or for a real view clears LockService.isPaused while the lock is active and then
 * finishes.
 */
package app.lock.ui;

import android.util.Log;
import android.view.View;

import app.list.HomeAdListener;

import passcode.PasscodeHelper;

import com.rendanex.base.locker.LockService;
import com.rendanex.base.ui.home.HomeActivity;

import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class HomeExitListener implements View.OnClickListener {
    public final int kind;
    public final HomeActivity host;

    public HomeExitListener(HomeActivity homeActivity, int i) {
        this.kind = i;
        this.host = homeActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        HomeActivity homeActivity = this.host;
        switch (i) {
            case 0:
                int i2 = HomeActivity.NONE_ID;
                homeActivity.finish();
                return;
            default:
                int i3 = HomeActivity.NONE_ID;
                // With a null view the activity stays open and an ad is requested instead;
                // checkNotNull throws if adProvider is null.
                if (view == null) {
                    Log.d("HomeActivity", "prepareAdBanner: ");
                    PasscodeHelper passcodeHelper = homeActivity.adProvider;
                    Intrinsics.checkNotNull(passcodeHelper);
                    passcodeHelper.loadAd(2, -1, new HomeAdListener(1));
                    return;
                }
                if (AppUtils.isLockActive(homeActivity)) {
                    LockService.isPaused = false;
                }
                homeActivity.finish();
                return;
        }
    }
}
