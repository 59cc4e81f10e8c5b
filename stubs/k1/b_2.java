// Stand-in for Play Billing's BillingClientStateListener: r = setup finished, s = service disconnected.
package k1;

public interface b_2 {
    void r(d_2 billingResult);

    void s();
}
