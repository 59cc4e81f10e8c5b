// Stand-in for Play Billing's BillingFlowParams.ProductDetailsParams: the product and offer to buy.
package store;

import request.PermissionRequest;

public final class ProductParams {
    public final ProductInfo details;
    public final String offerToken;

    public ProductParams(PermissionRequest builder) {
        this.details = (ProductInfo) builder.productDetails;
        this.offerToken = builder.offerToken;
    }
}
