package workflow;

public final class RetryResult {
}
