// Stand-in for Play Billing's check of each BillingFlowParams.ProductDetailsParams: a subscription needs an offer token.
package store;

import java.util.function.Consumer;

public final class ProductParamsValidator implements Consumer<Object> {
    @Override
    public void accept(Object params) {
        ProductParams productParams = (ProductParams) params;
        if ("subs".equals(productParams.details.productType) && productParams.offerToken == null) {
            throw new IllegalArgumentException("offerToken is required for constructing ProductDetailsParams for subscriptions.");
        }
    }
}
