// Stand-in for Crashlytics' DataCollectionArbiter: collection is off until the app switches it on; then
// readySignal completes and the kept reports go out.
package util.tasks;

import crash.ReportSignal;

public final class CollectionSettings {
    public final ReportSignal readySignal = new ReportSignal();
    public final Switch enabledOverride = new Switch();

    public final class Switch {
        public void trySet(Boolean enabled) {
            if (Boolean.TRUE.equals(enabled)) {
                readySignal.trySet(null);
            }
        }
    }
}
