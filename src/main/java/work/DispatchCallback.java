package work;

import billing.BillingCallback;
import billing.upgrade.UpgradeUiAction;

import com.rendanex.base.ui.splash.WelcomeActivity;

/** The splash's premium check (kind 18): owned moves on, anything else goes to ad consent. */
public final class DispatchCallback implements BillingCallback {
    public final int kind;
    public final WelcomeActivity activity;

    public DispatchCallback(int kind, WelcomeActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onError() {
        activity.runOnUiThread(new UpgradeUiAction(false, activity));
    }

    @Override
    public void onPurchaseResult(boolean purchased) {
        activity.runOnUiThread(new UpgradeUiAction(purchased, activity));
    }
}
