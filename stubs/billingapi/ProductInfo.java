// Stand-in for Play Billing's ProductDetails, as the product details listener receives it.
package billingapi;

import org.json.JSONObject;

public final class ProductInfo extends k1.h_2 {
    public ProductInfo(String productId, String productType, JSONObject json) {
        super(productId, productType, json);
    }
}
