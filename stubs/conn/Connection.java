// Stand-in for Play Billing's BillingClient as the application sees it at teardown: close = endConnection.
package conn;

public interface Connection {
    void close();
}
