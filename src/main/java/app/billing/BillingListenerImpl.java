/*
 * Receives billing-library callbacks for a BillingManager and routes their results. Product-detail
 * answers go to ProductErrorHandler objects waiting in the manager's productCallbacks map, keyed
 * by product id. Purchase answers are recorded in its purchasedProducts map, and then each
 * purchase is passed to handlePurchase. The only state is the manager, so a handler must be
 * registered under its product id before the detail query answers. After a purchase update, an
 * open UpgradeActivity is made to query purchases again through the global BillingManager.
 */
package app.billing;

import billing.upgrade.ProductErrorHandler;
import billing.upgrade.UpgradeBillingCallback;
import billing.upgrade.UpgradeUiTask;

import billingapi.BillingResponse;
import billingapi.ProductInfo;
import billingapi.PurchasesListener;
import billingapi.ProductDetailsListener;
import billingapi.PurchasesUpdatedListener;

import app.AppGlobals;

import manager.BillingManager;

import kotlin.jvm.internal.Intrinsics;


import android.util.Log;

import com.android.billingclient.api.Purchase;
import com.rendanex.base.ui.pro.UpgradeActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

    public final class BillingListenerImpl implements PurchasesListener, ProductDetailsListener, PurchasesUpdatedListener {
        /**
         * The manager whose productCallbacks, purchasedProducts and activity fields every callback
         * reads or changes; it is set once, in the constructor.
         */
        public final BillingManager controller;

        public BillingListenerImpl(BillingManager controller) {
            this.controller = controller;
        }

        /**
         * Routing depends on the response code. On code 0, each returned ProductInfo is set on its
         * handler's UpgradeActivity and a UI task is posted. On any other code, each handler gets
         * onProductError with that code instead. Either way, handlers for the ids in the list are
         * then removed, so each is used for one response.
         */
        public void onProductDetailsResponse(BillingResponse billingResponse, ArrayList list) {
            BillingManager billingController = this.controller;
            Intrinsics.checkNotNullParameter(billingController, "this$0");
            Intrinsics.checkNotNullParameter(billingResponse, "billingResult");
            int responseCode = billingResponse.responseCode;
            String debugMessage = billingResponse.debugMessage;
            Log.d("Bill", new StringBuilder(":onProductDetailsResponse ").append(responseCode).append("/").append(list.size()).append("/").append(debugMessage).toString());
            // For example, a list with ids A and B where only A has a handler: A's activity gets
            // its details, B is skipped, and both ids are then removed from the map.
            if (billingResponse.responseCode == 0) {
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    ProductInfo details = (ProductInfo) it.next();
                    HashMap hashMap = (HashMap) billingController.productCallbacks;
                    String str = details.productId;
                    final ProductErrorHandler productErrorHandler = (ProductErrorHandler) hashMap.get(str);
                    if (productErrorHandler != null) {
                        final UpgradeActivity binding = productErrorHandler.activity;
                        // The details are set on the activity before the task is posted, so they
                        // are in place when the task runs on the UI thread.
                        binding.viewBinding = details;
                        binding.runOnUiThread(new UpgradeUiTask(binding, 2));
                    }
                }
            } else {
                // The error branch finds handlers only through the ids in the returned list, so an
                // empty list informs no handler of the failure.
                Iterator it2 = list.iterator();
                while (it2.hasNext()) {
                    ProductInfo details2 = (ProductInfo) it2.next();
                    final ProductErrorHandler productErrorHandler2 = (ProductErrorHandler) ((HashMap) billingController.productCallbacks).get(details2.productId);
                    if (productErrorHandler2 != null) {
                        productErrorHandler2.onProductError(billingResponse.responseCode);
                    }
                }
            }
            // Removal runs after both branches, so a later query for the same id needs a newly
            // registered handler.
            Iterator it3 = list.iterator();
            while (it3.hasNext()) {
                ((HashMap) billingController.productCallbacks).remove(((ProductInfo) it3.next()).productId);
            }
        }

        @Override
        public void onQueryPurchasesResponse(BillingResponse billingResponse, List purchases) {
            BillingManager billingController = this.controller;
            Intrinsics.checkNotNullParameter(billingController, "this$0");
            Intrinsics.checkNotNullParameter(billingResponse, "billingResult");
            Intrinsics.checkNotNullParameter(purchases, "purchases");
            if (billingResponse.responseCode == 0) {
                Iterator it = purchases.iterator();
                while (it.hasNext()) {
                    Purchase purchase = (Purchase) it.next();
                    Iterator it2 = purchase.a().iterator();
                    while (it2.hasNext()) {
                        String str = (String) it2.next();
                        Intrinsics.checkNotNull(str);
                        HashMap hashMap = (HashMap) billingController.purchasedProducts;
                        hashMap.put(str, purchase.b());
                    }
                    Log.d("Bill", "purchasesResponseListener " + (HashMap) billingController.purchasedProducts);
                    // The map already holds this purchase's keys when handlePurchase runs, because
                    // recording happens first.
                    billingController.handlePurchase(purchase);
                }
            }
        }

        /**
         * Records purchases the same way as onQueryPurchasesResponse, but a null list is allowed
         * and skipped rather than rejected.
         */
        public void onPurchasesUpdated(BillingResponse bill, List list) {
            BillingManager billingController = this.controller;
            Intrinsics.checkNotNullParameter(billingController, "this$0");
            Intrinsics.checkNotNullParameter(bill, "bill");
            Log.d("Bill", ": onPurchasesUpdated");
            if (bill.responseCode == 0 && list != null) {
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    Purchase purchase = (Purchase) it.next();
                    Iterator it2 = purchase.a().iterator();
                    while (it2.hasNext()) {
                        String str = (String) it2.next();
                        Intrinsics.checkNotNull(str);
                        HashMap hashMap = (HashMap) billingController.purchasedProducts;
                        hashMap.put(str, purchase.b());
                    }
                    Log.d("Bill", "purchasesUpdatedListener " + (HashMap) billingController.purchasedProducts);
                    billingController.handlePurchase(purchase);
                }
            }
            // This runs whatever the response code, so an open upgrade screen always re-queries
            // purchases. AppGlobals.billingManager must be set by then, or the null check
            // throws.
            UpgradeActivity upgradeActivity = (UpgradeActivity) billingController.activity;
            if (upgradeActivity != null) {
                Log.d("UpgradeActivity", "onPurchasesUpdated: ");
                BillingManager sharedController = AppGlobals.billingManager;
                Intrinsics.checkNotNull(sharedController);
                sharedController.queryPurchases(new UpgradeBillingCallback(upgradeActivity));
            }
        }
    }
