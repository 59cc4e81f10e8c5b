package manager;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import app.billing.BillingListenerImpl;
import app.feature.ServiceHolder;

import billing.BillingCallback;
import billing.ProductPrice;

import billingclient.BillingConnection;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;

import java.util.HashMap;

import purchaseparams.PurchaseParams;
import purchasequery.PurchaseListener;

import store.ProductInfo;

/**
 * The app's billing manager: one subscription, "pre", with the plans "monthly" and "yearly". Premium is
 * what the store reports as bought, kept in memory and queried again at each start.
 */
public final class BillingManager {
    public static final String PRODUCT_ID = "pre";

    /** The open upgrade screen, if any. */
    public Activity activity;
    public Object client;
    public Object listener;
    /** Product id to the handler waiting for its details. */
    public final HashMap productCallbacks = new HashMap();
    /** Product id to its purchase state. */
    public final HashMap purchasedProducts = new HashMap();

    public void connect(Context context) {
        BillingListenerImpl billingListener = new BillingListenerImpl(this);
        listener = billingListener;
        BillingClient billingClient = new BillingClient(context, billingListener);
        client = billingClient;
        Log.d("Bill", "startConnection " + context.getPackageName());
        billingClient.startConnection(new ServiceHolder(0, this));
    }

    public boolean isReady() {
        return client != null && ((BillingClient) client).isReady();
    }

    public boolean isPremium() {
        return Integer.valueOf(Purchase.PURCHASED).equals(purchasedProducts.get(PRODUCT_ID));
    }

    /** Queries the owned subscriptions, then answers whether premium is owned. */
    public void queryPurchases(BillingCallback callback) {
        if (!isReady()) {
            callback.onError();
            return;
        }
        PurchaseListener query = new PurchaseListener();
        query.productType = "subs";
        ((BillingConnection) client).queryPurchases(new PurchaseParams(query), (billingResponse, purchases) -> {
            ((BillingListenerImpl) listener).onQueryPurchasesResponse(billingResponse, purchases);
            if (billingResponse.responseCode == 0) {
                callback.onPurchaseResult(isPremium());
            } else {
                callback.onError();
            }
        });
    }

    public void restore(BillingCallback callback) {
        queryPurchases(callback);
    }

    public ProductPrice getPriceInfo(ProductInfo details, String plan) {
        for (ProductInfo.Offer offer : details.entries) {
            if (plan.equals(offer.basePlanId)) {
                return new ProductPrice(offer.offerToken, offer.formattedPrice, offer.priceMicros / 1000000f, offer.currencyCode);
            }
        }
        return new ProductPrice(null, null, 0f, null);
    }

    /** A bought purchase is acknowledged once, as the store requires. */
    public void handlePurchase(Purchase purchase) {
        if (Integer.valueOf(Purchase.PURCHASED).equals(purchase.b()) && !purchase.acknowledged) {
            ((BillingClient) client).acknowledge(purchase);
        }
    }
}
