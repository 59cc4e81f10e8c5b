// AdMob stand-in (Play Services Ads is not served here): the client singleton holder read while sizing an
// adaptive banner.
package util;

import executor.TaskExecutor;

public final class AppRuntime {
    public static final TaskExecutor executor = new TaskExecutor();
}
