// Stand-in for Play Billing's BillingClient as the upgrade screen uses it: product details and the purchase flow.
package store;

import android.app.Activity;

import billingapi.ProductDetailsListener;
import flow.FlowParams;

public interface StoreClient {
    void queryProducts(Object params, ProductDetailsListener listener);

    void launchPurchaseFlow(Activity activity, FlowParams params);
}
