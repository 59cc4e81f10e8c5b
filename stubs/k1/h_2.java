// Stand-in for Play Billing's ProductDetails, under the name the upgrade screen keeps it by.
package k1;

import org.json.JSONObject;

public class h_2 extends store.ProductInfo {
    public h_2(String productId, String productType, JSONObject json) {
        super(productId, productType, json);
    }
}
