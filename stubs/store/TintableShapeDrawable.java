// Stand-in for Play Billing's QueryProductDetailsParams.Product: one subscription id to look up.
package store;

import query.ProductQuery;

public final class TintableShapeDrawable {
    public final String productId;
    public final String productType = "subs";

    public TintableShapeDrawable(ProductQuery builder) {
        this.productId = builder.productId;
    }
}
