package callbacks;

import app.preview.TrackingWorkerInternals;
import workflow.RetryResult;

public final class DelegateRunnable implements Runnable {
    public final Object worker;
    public final Object future;
    public final int kind;
    public final boolean flag;

    public DelegateRunnable(Object worker, Object future, int kind, boolean flag) {
        this.worker = worker;
        this.future = future;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public void run() {
        TrackingWorkerInternals tracking = (TrackingWorkerInternals) this.worker;
        synchronized (tracking.D) {
            tracking.F.set(tracking.E ? new RetryResult() : this.future);
        }
    }
}
