// Stand-in for Play Billing's BillingClient (Play Billing is not served here). It never sells anything: the
// connection succeeds; product details answer only the products that a local JSON catalogue sells (file named
// by the system property "billing.catalog", {"<id>": {"<plan>": {"price": "$1.99", "price_micros": 1990000,
// "currency": "USD"}}}, as stubs/play_catalog.json; none named: no products), each a subscription with its
// plans and a JSON of its id, type and the app's package; purchases queried are only those a test recorded
// with recordPurchase (none otherwise); every purchase flow ends cancelled by the user. Answers arrive on the
// main thread, as Play Billing's do.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import billingapi.ProductDetailsListener;
import billingapi.ProductInfo;
import billingapi.PurchasesListener;
import billingapi.PurchasesUpdatedListener;
import billingclient.BillingConnection;
import billingclient.BillingStateListener;
import client.ConnectionClient;
import conn.Connection;
import flow.FlowParams;
import k1.b_2;
import k1.d_2;
import purchaseparams.PurchaseParams;
import store.StoreClient;
import store.TintableShapeDrawable;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class BillingClient implements k1.a_2, ConnectionClient, Connection, BillingConnection, StoreClient {
    public static final int OK = 0;
    public static final int USER_CANCELED = 1;
    public static final int SERVICE_DISCONNECTED = -1;

    private static final List<Purchase> owned = new ArrayList<>();

    private final Handler main = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private final String packageName;
    private boolean ready;

    public BillingClient(Context context, PurchasesUpdatedListener purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
        this.packageName = context.getPackageName();
    }

    /** For a test's own use only: records that the user bought productId. */
    public static void recordPurchase(String productId) {
        synchronized (owned) {
            owned.add(new Purchase(Collections.singletonList(productId), "test-" + productId, Purchase.PURCHASED));
        }
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(BillingStateListener listener) {
        ready = true;
        main.post(() -> listener.onBillingSetup(new d_2(OK, "")));
    }

    @Override
    public void g(b_2 listener) {
        ready = true;
        main.post(() -> listener.r(new d_2(OK, "")));
    }

    @Override
    public void connect(b_2 listener) {
        g(listener);
    }

    @Override
    public void close() {
        ready = false;
    }

    @Override
    public void queryPurchases(PurchaseParams params, PurchasesListener listener) {
        ArrayList<Purchase> purchases = new ArrayList<>();
        if (ready && "subs".equals(params.productType)) {
            synchronized (owned) {
                purchases.addAll(owned);
            }
        }
        d_2 result = ready ? new d_2(OK, "") : new d_2(SERVICE_DISCONNECTED, "Service disconnected.");
        main.post(() -> listener.onQueryPurchasesResponse(result, purchases));
    }

    public void acknowledge(Purchase purchase) {
        purchase.acknowledged = true;
    }

    @Override
    public void queryProducts(Object params, ProductDetailsListener listener) {
        ArrayList<ProductInfo> details = new ArrayList<>();
        JSONObject catalog = readCatalog();
        for (Object item : (List) ((com.bumptech.glide.g_2) params).y) {
            String id = ((TintableShapeDrawable) item).productId;
            JSONObject plans = catalog.optJSONObject(id);
            if (plans == null) {
                continue;
            }
            ProductInfo info = new ProductInfo(id, "subs", productJson(id));
            for (Iterator<String> it = plans.keys(); it.hasNext(); ) {
                String plan = it.next();
                JSONObject price = plans.optJSONObject(plan);
                info.entries.add(new ProductInfo.Offer(plan, id + ":" + plan, price.optString("price"),
                        price.optLong("price_micros"), price.optString("currency")));
            }
            details.add(info);
        }
        d_2 result = ready ? new d_2(OK, "") : new d_2(SERVICE_DISCONNECTED, "Service disconnected.");
        main.post(() -> listener.onProductDetailsResponse(result, details));
    }

    @Override
    public void launchPurchaseFlow(Activity activity, FlowParams params) {
        Log.d("BillingClient", "purchase flow for " + params.productParamsList.size() + " product(s): not sold here");
        main.post(() -> purchasesUpdatedListener.onPurchasesUpdated(new d_2(USER_CANCELED, "User canceled."), null));
    }

    private JSONObject productJson(String id) {
        try {
            return new JSONObject().put("productId", id).put("type", "subs").put("packageName", packageName);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JSONObject readCatalog() {
        String path = System.getProperty("billing.catalog");
        if (path == null) {
            return new JSONObject();
        }
        try {
            return new JSONObject(new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8));
        } catch (Exception e) {
            Log.w("BillingClient", "Could not read the catalogue " + path, e);
            return new JSONObject();
        }
    }
}
