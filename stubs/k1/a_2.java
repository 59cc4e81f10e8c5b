// Stand-in for Play Billing's BillingClient as the upgrade screen sees it: g = startConnection.
package k1;

public interface a_2 {
    void g(b_2 listener);
}
