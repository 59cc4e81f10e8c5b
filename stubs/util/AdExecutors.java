// AdMob stand-in (Play Services Ads is not served here): the SDK's background executor.
package util;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class AdExecutors {
    public static final Executor background = Executors.newSingleThreadExecutor();
}
