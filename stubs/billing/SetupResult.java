// Stand-in for Play Billing's BillingResult, under the name the splash and upgrade setup code read it by.
package billing;

import billingapi.BillingResponse;

public class SetupResult extends BillingResponse {
    public SetupResult(int responseCode, String debugMessage) {
        super(responseCode, debugMessage);
    }
}
