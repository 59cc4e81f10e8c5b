// Stand-in for Play Billing's BillingClientStateListener, as the billing manager's listener implements it.
package billingclient;

public interface BillingStateListener {
    void onBillingSetup(SetupResult result);

    void onBillingDisconnected();
}
