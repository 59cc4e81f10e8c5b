/*
 * Reports a failed subscription-details lookup: it logs the error code and posts UpgradeUiTask 1,
 * the error dialog, to the activity's main thread.
 */
package billing.upgrade;

import android.util.Log;

import com.rendanex.base.ui.pro.UpgradeActivity;

public final class ProductErrorHandler {

    public final UpgradeActivity activity;

    public ProductErrorHandler(UpgradeActivity upgradeActivity) {
        this.activity = upgradeActivity;
    }

    /**
     * The code is only logged, so -1 (client not ready) and Integer.MAX_VALUE (duplicate request)
     * lead to the same dialog.
     */
    public final void onProductError(int errorCode) {
        Log.d("UpgradeActivity", "onProductError: " + errorCode);
        UpgradeActivity upgradeActivity = this.activity;
        upgradeActivity.runOnUiThread(new UpgradeUiTask(upgradeActivity, 1));
    }
}
