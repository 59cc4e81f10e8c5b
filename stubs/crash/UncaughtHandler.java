// Stand-in for Crashlytics' own uncaught-exception handler; the app installs its own, so none is set.
package crash;

import java.util.concurrent.atomic.AtomicBoolean;

public final class UncaughtHandler {
    public final AtomicBoolean handling = new AtomicBoolean();
}
