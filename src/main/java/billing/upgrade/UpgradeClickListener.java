/*
 * Handles every button click on the upgrade screen and its dialogs, choosing the behavior by the
 * action number given at construction. Dialogs built in UpgradeUiTask and UpgradeUiAction pass
 * their own numbers, and most of those paths end by finishing the activity. The purchase branch
 * reads the selected plan from the binding and asks the global BillingManager for that plan's
 * price. It then assembles flow parameters from the ProductInfo held in the activity and launches
 * the store purchase flow.
 */
package billing.upgrade;

import kotlin.jvm.internal.Intrinsics;

import manager.BillingManager;

import ui.binding.ProfileBinding;

import app.AppGlobals;

import flow.FlowParams;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.N_2;

import com.google.android.gms.internal.play_billing.B_2;
import com.rendanex.base.ui.pro.UpgradeActivity;

import java.util.ArrayList;
import java.util.List;

import request.PermissionRequest;

import store.StoreClient;
import store.ProductParams;
import store.ProductInfo;
import store.ProductParamsValidator;

import billing.ProductPrice;

public final class UpgradeClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; values above 8 fall to the default branch and finish the
     * activity, as the 9 from the restore dialog does.
     */
    public final int action;

    public final UpgradeActivity activity;

    public UpgradeClickListener(UpgradeActivity upgradeActivity, int action) {
        this.action = action;
        this.activity = upgradeActivity;
    }

    // 0 goes back, 1 restores purchases, 2 starts the purchase flow, 8 repeats the purchase, the rest close the screen.
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String plan;
        UpgradeActivity activity = this.activity;
        switch (this.action) {
            case 0:
                int refreshTab = UpgradeActivity.defaultTab;
                // Goes through the back dispatcher rather than finish(), so any registered back
                // callbacks get to run first.
                activity.getOnBackPressedDispatcher().onBackPressed();
                break;
            case 1:
                int restoreTab = UpgradeActivity.defaultTab;
                activity.getClass();
                Log.d("UpgradeActivity", "restore: ");
                BillingManager billingManager = AppGlobals.billingManager;
                Intrinsics.checkNotNull(billingManager);
                // Mode 1 sends the restore outcome to UpgradeUiAction mode 2, or on error to
                // UpgradeUiTask 7.
                billingManager.restore(new ProductResultListener(activity, 1));
                break;
            case 2:
                // Without loaded product details there is nothing to buy, so a short toast is
                // shown and the screen closes.
                if (activity.viewBinding == null) {
                    Toast.makeText(activity, 2131820765, 0).show();
                    activity.finish();
                    break;
                } else {
                    // The selected state of bottomRow decides the plan; UpgradeUiTask task 3
                    // clicks bottomRow whenever a yearly price exists, so yearly is the usual
                    // preselection.
                    if (((ProfileBinding) activity.getBinding()).bottomRow.isSelected()) {
                        plan = "yearly";
                    } else {
                        plan = "monthly";
                    }
                    BillingManager billingManager2 = AppGlobals.billingManager;
                    Intrinsics.checkNotNull(billingManager2);
                    ProductInfo productInfo = activity.viewBinding;
                    Intrinsics.checkNotNull(productInfo);
                    ProductPrice priceInfo = billingManager2.getPriceInfo(productInfo, plan);
                    // Without an available price for the chosen plan, the click does nothing.
                    if (priceInfo.isAvailable()) {
                        BillingManager billingManager3 = AppGlobals.billingManager;
                        Intrinsics.checkNotNull(billingManager3);
                        ProductInfo productInfo2 = activity.viewBinding;
                        Intrinsics.checkNotNull(productInfo2);
                        String offerToken = priceInfo.offerToken;
                        Log.d("Bill", ": openBilling");
                        // Likewise, a client that is not ready ends the click with no flow and no
                        // message.
                        if (billingManager3.isReady()) {
                            // The request carries the product details and, set below, the offer
                            // token that selects the plan.
                            PermissionRequest permissionRequest = new PermissionRequest(3, false);
                            permissionRequest.productDetails = productInfo2;
                            // A token from the product's purchase offer is set first, and the
                            // plan's own token replaces it when that one is non-empty.
                            if (productInfo2.getPurchaseOffer() != null) {
                                productInfo2.getPurchaseOffer().getClass();
                                String purchaseOfferToken = productInfo2.getPurchaseOffer().offerToken;
                                if (purchaseOfferToken != null) {
                                    permissionRequest.offerToken = purchaseOfferToken;
                                }
                            }
                            // The check reads only the price-info token; when it is empty,
                            // IllegalArgumentException is thrown whatever the purchase offer
                            // supplied.
                            if (!TextUtils.isEmpty(offerToken)) {
                                permissionRequest.offerToken = offerToken;
                                ProductInfo details = (ProductInfo) permissionRequest.productDetails;
                                if (details != null) {
                                    ArrayList productEntries = details.entries;
                                    // The request is wrapped in a one-element list, then copied
                                    // into a mutable ArrayList for the validation and flow steps.
                                    List<ProductParams> productParams = kotlin.collections.CollectionsKt.listOf(new ProductParams(permissionRequest));
                                    ArrayList paramsList = new ArrayList(productParams);
                                    if (!paramsList.isEmpty()) {
                                        // Each entry passes through ProductParamsValidator before
                                        // the flow parameters are built.
                                        paramsList.forEach(new ProductParamsValidator());
                                        FlowParams flowParams = new FlowParams(0);
                                        // hasPackageName is true only when the first product's
                                        // JSON holds a non-empty packageName value.
                                        flowParams.hasPackageName = !paramsList.isEmpty() && !((ProductParams) paramsList.get(0)).details.json.optString("packageName").isEmpty();
                                        int oldPurchaseFlag = TextUtils.isEmpty(null) && TextUtils.isEmpty(null) ? 0 : 1;
                                        // Only this branch launches the flow; it sets a new N_2
                                        // and an empty extra list alongside the product list
                                        // before handing everything to the store client.
                                        if (oldPurchaseFlag == 0 || TextUtils.isEmpty(null)) {
                                            flowParams.updateParams = new N_2();
                                            flowParams.extraParams = new ArrayList();
                                            flowParams.productParamsList = B_2.l(paramsList);
                                            StoreClient storeClient = (StoreClient) billingManager3.client;
                                            Intrinsics.checkNotNull(storeClient);
                                            storeClient.launchPurchaseFlow(activity, flowParams);
                                            break;
                                        } else {
                                            throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                                        }
                                    } else {
                                        throw new IllegalArgumentException("Details of the products must be provided.");
                                    }
                                } else {
                                    throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
                                }
                            } else {
                                throw new IllegalArgumentException("offerToken can not be empty");
                            }
                        }
                    }
                    break;
                }
            // Cases 3 to 7 and the default all finish the activity. Each number belongs to a
            // different dialog button: 3 completed, 4 product error, 5 purchase error, 6 finished,
            // 7 purchase confirmed.
            case 3:
                int closeTab = UpgradeActivity.defaultTab;
                activity.finish();
                break;
            case 4:
                activity.finish();
                break;
            case 5:
                activity.finish();
                break;
            case 6:
                activity.finish();
                break;
            case 7:
                activity.finish();
                break;
            // Delegates to primaryButton's registered click listener instead of calling the
            // purchase code directly, so the retry takes the same path as a normal tap.
            case 8:
                ((ProfileBinding) activity.getBinding()).primaryButton.performClick();
                break;
            default:
                activity.finish();
                break;
        }
    }
}
