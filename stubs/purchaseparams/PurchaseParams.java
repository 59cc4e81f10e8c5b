// Stand-in for Play Billing's QueryPurchasesParams.
package purchaseparams;

import purchasequery.PurchaseListener;

public final class PurchaseParams {
    public final String productType;

    public PurchaseParams(PurchaseListener builder) {
        this.productType = builder.productType;
    }
}
