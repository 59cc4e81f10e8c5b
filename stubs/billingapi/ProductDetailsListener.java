// Stand-in for Play Billing's ProductDetailsResponseListener.
package billingapi;

import java.util.ArrayList;

public interface ProductDetailsListener {
    void onProductDetailsResponse(BillingResponse billingResponse, ArrayList productDetails);
}
