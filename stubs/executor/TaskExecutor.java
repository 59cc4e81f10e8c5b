// AdMob stand-in (Play Services Ads is not served here): the client's task executor.
package executor;

public final class TaskExecutor {
}
