// Stand-in for Play Billing's BillingResult, under the name the billing manager's setup listener takes.
package billingclient;

public class SetupResult extends billing.SetupResult {
    public SetupResult(int responseCode, String debugMessage) {
        super(responseCode, debugMessage);
    }
}
