/*
 * Routes billing results to UI work on the upgrade screen's main thread, and mode picks the
 * follow-up. With mode 0, errors go to UpgradeUiTask 4 and results to UpgradeUiAction 0. Any other
 * mode, such as the 1 the restore button passes, sends errors to task 7 and results to action 2.
 */
package billing.upgrade;

import com.rendanex.base.ui.pro.UpgradeActivity;

import billing.BillingCallback;

public final class ProductResultListener implements BillingCallback {

    public final int mode;

    public final UpgradeActivity activity;

    public ProductResultListener(UpgradeActivity upgradeActivity, int mode) {
        this.mode = mode;
        this.activity = upgradeActivity;
    }

    @Override // billing.BillingCallback
    public final void onError() {
        UpgradeActivity upgradeActivity;
        // Posting through runOnUiThread keeps the dialog and toast work on the main thread,
        // whatever thread calls back.
        switch (this.mode) {
            case 0:
                upgradeActivity = this.activity;
                upgradeActivity.runOnUiThread(new UpgradeUiTask(upgradeActivity, 4));
                break;
            default:
                upgradeActivity = this.activity;
                upgradeActivity.runOnUiThread(new UpgradeUiTask(upgradeActivity, 7));
                break;
        }
    }

    @Override // billing.BillingCallback
    public final void onPurchaseResult(boolean z) {
        UpgradeActivity upgradeActivity;
        UpgradeUiAction upgradeUiAction;
        // Only the action mode differs; the purchase flag is passed through unchanged.
        switch (this.mode) {
            case 0:
                upgradeActivity = this.activity;
                upgradeUiAction = new UpgradeUiAction(upgradeActivity, z, 0);
                break;
            default:
                upgradeActivity = this.activity;
                upgradeUiAction = new UpgradeUiAction(upgradeActivity, z, 2);
                break;
        }
        upgradeActivity.runOnUiThread(upgradeUiAction);
    }
}
