// Stand-in for Play Billing's BillingClient as the splash sees it: connect = startConnection.
package client;

import k1.b_2;

public interface ConnectionClient {
    void connect(b_2 listener);
}
