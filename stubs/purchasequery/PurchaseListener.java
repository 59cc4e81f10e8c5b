// Stand-in for Play Billing's QueryPurchasesParams.Builder.
package purchasequery;

public final class PurchaseListener {
    public String productType;
}
