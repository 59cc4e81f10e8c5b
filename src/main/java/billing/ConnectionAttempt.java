package billing;

import android.util.Log;

public abstract class ConnectionAttempt {
    public Client client;

    public abstract void onResult(BillingOutcome outcome);

    public static final class Client {
        public int state;

        public void setState(int state) {
            this.state = state;
        }

        public void logEvent(int reason, int type, BillingOutcome outcome) {
            Log.w("BillingClient", "event " + reason + "/" + type + ": " + outcome.debugMessage);
        }
    }
}
