// Stand-in for Play Billing's PurchasesResponseListener.
package billingapi;

import java.util.List;

public interface PurchasesListener {
    void onQueryPurchasesResponse(BillingResponse billingResponse, List purchases);
}
