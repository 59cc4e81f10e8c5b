// Stand-in for Play Billing's BillingClient as the billing manager's setup listener sees it.
package billingclient;

import billingapi.PurchasesListener;
import purchaseparams.PurchaseParams;

public interface BillingConnection {
    void queryPurchases(PurchaseParams params, PurchasesListener listener);
}
