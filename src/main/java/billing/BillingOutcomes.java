package billing;

public final class BillingOutcomes {
    public static final BillingOutcome CONNECTION_FAILURE = new BillingOutcome(-1, "Service connection failed.");
}
