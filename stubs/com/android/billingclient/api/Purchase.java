// Stand-in for Play Billing's Purchase: a() = the product ids, b() = the purchase state (1 purchased, 2 pending).
package com.android.billingclient.api;

import java.util.List;

public final class Purchase {
    public static final int PURCHASED = 1;

    private final List<String> products;
    private final int state;
    public final String purchaseToken;
    public boolean acknowledged;

    public Purchase(List<String> products, String purchaseToken, int state) {
        this.products = products;
        this.purchaseToken = purchaseToken;
        this.state = state;
    }

    public List<String> a() {
        return products;
    }

    public Integer b() {
        return state;
    }
}
