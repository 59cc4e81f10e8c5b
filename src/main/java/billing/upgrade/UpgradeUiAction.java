/*
 * Applies a billing result to a screen on the UI thread, with mode choosing the screen and the
 * reaction. Modes 0 to 2 serve UpgradeActivity. Mode 0 either reveals the owned state or starts
 * the subscription-details query, mode 1 answers a purchase result with a dialog, and mode 2
 * answers a restore with a dialog or a toast. The WelcomeActivity constructor fixes mode 3, which
 * the default branch uses to move on or to load ad consent.
 */
package billing.upgrade;

import kotlin.jvm.internal.Intrinsics;

import query.ProductQuery;

import manager.BillingManager;

import ui.binding.ProfileBinding;

import app.AppGlobals;

import app.billing.BillingListenerImpl;

import app.ui.AlertDialogBuilder;
import app.ui.BaseActivity;

import androidx.lifecycle.Z_2;

import com.bumptech.glide.g_2;
import com.google.android.gms.internal.play_billing.B_2;
import com.rendanex.base.ui.pro.UpgradeActivity;
import com.rendanex.base.ui.splash.WelcomeActivity;

import android.util.Log;
import android.widget.Toast;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import store.StoreClient;
import store.TintableShapeDrawable;

public final class UpgradeUiAction implements Runnable {

    /**
     * 0, 1 and 2 come from the UpgradeActivity callers; any other value is handled as the
     * WelcomeActivity case.
     */
    public final int mode;

    /**
     * Whether the product is owned, purchased or restored, depending on mode; every branch splits
     * on it.
     */
    public final boolean result;
    /**
     * Held as the common base type and cast back in each branch, so a mode must match the activity
     * it was built with, or the cast throws ClassCastException.
     */
    public final BaseActivity activity;

    public UpgradeUiAction(UpgradeActivity upgradeActivity, boolean result, int mode) {
        this.mode = mode;
        this.activity = upgradeActivity;
        this.result = result;
    }

    public UpgradeUiAction(boolean result, WelcomeActivity welcomeActivity) {
        this.mode = 3;
        this.result = result;
        this.activity = welcomeActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int mode = this.mode;
        boolean z = this.result;
        BaseActivity baseActivity = this.activity;
        switch (mode) {
            case 0:
                UpgradeActivity upgradeActivity = (UpgradeActivity) baseActivity;
                // Each UpgradeActivity branch skips its work once the activity is finishing, so
                // nothing is applied to a closing screen.
                if (!upgradeActivity.isFinishing()) {
                    if (z) {
                        // Owned: the loading indicator goes away, footerRow becomes INVISIBLE (4)
                        // and topRow VISIBLE (0), then topRow's alpha is animated to 1.
                        upgradeActivity.dismissLoading();
                        ((ProfileBinding) upgradeActivity.getBinding()).footerRow.setVisibility(4);
                        ((ProfileBinding) upgradeActivity.getBinding()).topRow.setVisibility(0);
                        ((ProfileBinding) upgradeActivity.getBinding()).topRow.animate().alpha(1.0f);
                        break;
                    } else {
                        // Not purchased yet: load the subscription details, at most one request per product id.
                        BillingManager billingManager = AppGlobals.billingManager;
                        Intrinsics.checkNotNull(billingManager);
                        Intrinsics.checkNotNull(AppGlobals.billingManager);
                        // The only id queried is "pre", and the same string is the key in the
                        // callback map below.
                        String str = new String[]{"pre"}[0];
                        // One handler serves both early exits and the map entry; each of its
                        // reports shows the UpgradeUiTask 1 dialog.
                        ProductErrorHandler productErrorHandler = new ProductErrorHandler(upgradeActivity);
                        Intrinsics.checkNotNullParameter(str, "sub");
                        Log.d("Bill", ": fetchSubDetailSync id>> ".concat(str));
                        if (billingManager.isReady()) {
                            HashMap hashMap = (HashMap) billingManager.productCallbacks;
                            // An id already present in productCallbacks means a handler is still
                            // registered for it; Integer.MAX_VALUE marks that case in the log.
                            if (hashMap.containsKey(str)) {
                                productErrorHandler.onProductError(Integer.MAX_VALUE);
                            } else {
                                // Registering before the query is what makes a second run for the
                                // same id take the duplicate branch above.
                                hashMap.put(str, productErrorHandler);
                                Z_2 queryBuilder = new Z_2(13);
                                // The query object carries the product id and is wrapped in a
                                // one-element list.
                                ProductQuery productQuery = new ProductQuery(4);
                                productQuery.productId = str;
                                List<TintableShapeDrawable> products = kotlin.collections.CollectionsKt.listOf(new TintableShapeDrawable(productQuery));
                                if (!products.isEmpty()) {
                                    // Every product adds the type "subs", so for the single
                                    // product here the set holds one entry and the same-type check
                                    // passes.
                                    HashSet hashSet = new HashSet();
                                    for (TintableShapeDrawable product : products) {
                                        product.getClass();
                                        hashSet.add("subs");
                                    }
                                    if (hashSet.size() <= 1) {
                                        if ((queryBuilder.y = B_2.l(products)) == null) {
                                            throw new IllegalArgumentException("Product list must be set to a non empty list.");
                                        }
                                        // The built parameters and the BillingManager's listener
                                        // go to the store client; that listener, not this
                                        // runnable, receives the answer.
                                        g_2 queryParams = new g_2(queryBuilder);
                                        StoreClient storeClient = (StoreClient) billingManager.client;
                                        Intrinsics.checkNotNull(storeClient);
                                        storeClient.queryProducts(queryParams, (BillingListenerImpl) billingManager.listener);
                                        break;
                                    } else {
                                        throw new IllegalArgumentException("All products should be of the same product type.");
                                    }
                                } else {
                                    throw new IllegalArgumentException("Product list cannot be empty.");
                                }
                            }
                        } else {
                            // A client that is not ready reports code -1, leading to the same
                            // error dialog as a duplicate request.
                            productErrorHandler.onProductError(-1);
                            break;
                        }
                    }
                }
                break;
            case 1:
                UpgradeActivity upgradeActivity2 = (UpgradeActivity) baseActivity;
                if (!upgradeActivity2.isFinishing()) {
                    if (z) {
                        AlertDialogBuilder restoredDialog = new AlertDialogBuilder(upgradeActivity2);
                        restoredDialog.setMessage(2131820790);
                        // Button action 7 finishes the activity once the purchase is confirmed.
                        restoredDialog.addButton(upgradeActivity2.getString(2131820588), 0, new UpgradeClickListener(upgradeActivity2, 7));
                        restoredDialog.create().show();
                        break;
                    } else {
                        AlertDialogBuilder availableDialog = new AlertDialogBuilder(upgradeActivity2);
                        availableDialog.setMessage(2131820834);
                        // Button action 8 re-clicks the primary button, so the user can try buying
                        // again.
                        availableDialog.addButton(upgradeActivity2.getString(2131820608), 0, new UpgradeClickListener(upgradeActivity2, 8));
                        availableDialog.create().show();
                        break;
                    }
                }
                break;
            case 2:
                UpgradeActivity upgradeActivity3 = (UpgradeActivity) baseActivity;
                if (!upgradeActivity3.isFinishing()) {
                    if (z) {
                        AlertDialogBuilder restoreDialog = new AlertDialogBuilder(upgradeActivity3);
                        restoreDialog.setMessage(2131820790);
                        // Non-cancelable, so the restore success can be left only through its
                        // button, whose action 9 reaches the finishing default branch of
                        // UpgradeClickListener.
                        restoreDialog.cancelable = false;
                        restoreDialog.addButton(upgradeActivity3.getString(2131820588), 0, new UpgradeClickListener(upgradeActivity3, 9));
                        restoreDialog.create().show();
                        break;
                    } else {
                        // A false restore result shows a short toast and leaves the screen open.
                        Toast.makeText(upgradeActivity3, 2131820818, 0).show();
                        break;
                    }
                }
                break;
            default:
                WelcomeActivity welcomeActivity = (WelcomeActivity) baseActivity;
                // true continues to the next screen; false loads ad consent through
                // WelcomeActivity's static helper instead.
                if (z) {
                    int defaultRequest = WelcomeActivity.DEFAULT_REQUEST;
                    welcomeActivity.gotoNext();
                    break;
                } else {
                    WelcomeActivity.loadAdConsent(welcomeActivity);
                    break;
                }
        }
    }
}
