package billing.upgrade;

import C6.h_2;

import callback.ResultCallback;

import billing.BillingCallback;

import passcode.PasscodeHelper;

import state.PurchaseState;

import android.util.Log;

import com.rendanex.base.ui.pro.UpgradeActivity;

/**
 * Receives purchase outcomes. Each outcome sets passcodeHelper.enabled before the UI reacts.
 */
public final class UpgradeBillingCallback implements ResultCallback, BillingCallback {

    public final UpgradeActivity activity;

    public UpgradeBillingCallback(UpgradeActivity upgradeActivity) {
        this.activity = upgradeActivity;
    }

    @Override // callback.ResultCallback
    public final void onFinished() {
        this.activity.finish();
    }

    @Override // billing.BillingCallback
    public final void onError() {
        UpgradeActivity upgradeActivity = this.activity;
        PasscodeHelper passcodeHelper = upgradeActivity.passcodeHelper;
        h_2.b(passcodeHelper);
        PurchaseState purchaseState = upgradeActivity.purchaseState;
        h_2.b(purchaseState);
        passcodeHelper.enabled = purchaseState.store.isPurchased();
        upgradeActivity.runOnUiThread(new UpgradeUiTask(upgradeActivity, 6));
    }

    @Override // billing.BillingCallback
    public final void onPurchaseResult(boolean allPurchased) {
        Log.d("UpgradeActivity", "onProductResult:allPurchased " + allPurchased);
        UpgradeActivity upgradeActivity = this.activity;
        PasscodeHelper passcodeHelper = upgradeActivity.passcodeHelper;
        h_2.b(passcodeHelper);
        boolean enabled = false;
        // enabled becomes true only when not everything is purchased but the stored state already
        // reports a purchase.
        if (!allPurchased) {
            PurchaseState purchaseState = upgradeActivity.purchaseState;
            h_2.b(purchaseState);
            if (purchaseState.store.isPurchased()) {
                enabled = true;
            }
        }
        passcodeHelper.enabled = enabled;
        // Mode 1 shows the restored message when everything is purchased; otherwise it offers to
        // buy again.
        upgradeActivity.runOnUiThread(new UpgradeUiAction(upgradeActivity, allPurchased, 1));
    }
}
