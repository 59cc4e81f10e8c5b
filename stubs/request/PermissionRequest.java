// Stand-in for Play Billing's BillingFlowParams.ProductDetailsParams.Builder.
package request;

public final class PermissionRequest {
    public final int kind;
    public final boolean flag;
    public Object productDetails;
    public String offerToken;

    public PermissionRequest(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }
}
