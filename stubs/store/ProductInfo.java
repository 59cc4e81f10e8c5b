// Stand-in for Play Billing's ProductDetails: a product, its JSON and its subscription offers (one per base plan).
package store;

import java.util.ArrayList;

import org.json.JSONObject;

public class ProductInfo {
    public final String productId;
    public final String productType;
    public final JSONObject json;
    public final ArrayList<Offer> entries = new ArrayList<>();

    public ProductInfo(String productId, String productType, JSONObject json) {
        this.productId = productId;
        this.productType = productType;
        this.json = json;
    }

    /** The one-time purchase offer; subscriptions have none. */
    public Offer getPurchaseOffer() {
        return null;
    }

    public static final class Offer {
        public final String basePlanId;
        public final String offerToken;
        public final String formattedPrice;
        public final long priceMicros;
        public final String currencyCode;

        public Offer(String basePlanId, String offerToken, String formattedPrice, long priceMicros, String currencyCode) {
            this.basePlanId = basePlanId;
            this.offerToken = offerToken;
            this.formattedPrice = formattedPrice;
            this.priceMicros = priceMicros;
            this.currencyCode = currencyCode;
        }
    }
}
