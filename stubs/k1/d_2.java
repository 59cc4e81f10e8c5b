// Stand-in for Play Billing's BillingResult: the object every billing answer carries.
package k1;

public final class d_2 extends billingclient.SetupResult {
    public d_2(int responseCode, String debugMessage) {
        super(responseCode, debugMessage);
    }
}
