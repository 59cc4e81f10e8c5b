/*
 * Receives the upgrade screen's billing status and purchase results, and finishes the activity on
 * a plain ResultCallback result. Both billing callbacks first recompute the ad flag on the
 * activity's PasscodeHelper from the owned state and from the ConsentManager's canRequestAds. The
 * UI step is then posted to the main thread. On error that is a toast (UpgradeUiTask 6); on a
 * result it is UpgradeUiAction mode 1, whose dialog either closes the screen or retries the
 * purchase.
 */
package billing.upgrade;

import kotlin.jvm.internal.Intrinsics;

import callback.ResultCallback;

import billing.BillingCallback;

import passcode.PasscodeHelper;

import consent.ConsentManager;

import android.util.Log;

import com.rendanex.base.ui.pro.UpgradeActivity;

public final class UpgradeBillingCallback implements ResultCallback, BillingCallback {

    public final UpgradeActivity activity;

    public UpgradeBillingCallback(UpgradeActivity upgradeActivity) {
        this.activity = upgradeActivity;
    }

    @Override // callback.ResultCallback
    public final void onResult() {
        // Any result closes the upgrade screen; nothing from the result is read.
        this.activity.finish();
    }

    @Override // billing.BillingCallback
    public final void onError() {
        UpgradeActivity upgradeActivity = this.activity;
        PasscodeHelper passcodeHelper = upgradeActivity.adProvider;
        // adProvider and consentManager must be set before a billing callback runs, or
        // checkNotNull throws NullPointerException.
        Intrinsics.checkNotNull(passcodeHelper);
        ConsentManager consentManager = upgradeActivity.consentManager;
        Intrinsics.checkNotNull(consentManager);
        // With no purchase result, the ad flag follows the consent check alone.
        passcodeHelper.enabled = consentManager.consentInfo.canRequestAds();
        upgradeActivity.runOnUiThread(new UpgradeUiTask(upgradeActivity, 6));
    }

    @Override // billing.BillingCallback
    public final void onPurchaseResult(boolean allPurchased) {
        Log.d("UpgradeActivity", "onProductResult:allPurchased " + allPurchased);
        UpgradeActivity upgradeActivity = this.activity;
        PasscodeHelper passcodeHelper = upgradeActivity.adProvider;
        Intrinsics.checkNotNull(passcodeHelper);
        // When allPurchased is true, consentManager is never read, so only adProvider has to be
        // non-null on that path.
        boolean enabled = false;
        // Ads come on only when the subscription is not owned and consent lets ads be requested.
        if (!allPurchased) {
            ConsentManager consentManager = upgradeActivity.consentManager;
            Intrinsics.checkNotNull(consentManager);
            if (consentManager.consentInfo.canRequestAds()) {
                enabled = true;
            }
        }
        passcodeHelper.enabled = enabled;
        // Action mode 1 shows either a confirmation dialog that closes the screen or a dialog
        // whose button re-clicks the purchase button.
        upgradeActivity.runOnUiThread(new UpgradeUiAction(upgradeActivity, allPurchased, 1));
    }
}
