package workflow;

public final class FailureResult {
}
