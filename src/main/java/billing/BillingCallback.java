package billing;

/** Answer of a purchase query: whether the subscription is owned, or an error. */
public interface BillingCallback {
    void onError();

    void onPurchaseResult(boolean purchased);
}
