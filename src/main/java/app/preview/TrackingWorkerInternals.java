package app.preview;

import android.content.Context;

import androidx.work.Data;

import java.util.UUID;
import java.util.concurrent.Executor;

import futures.PendingResult;

public abstract class TrackingWorkerInternals {
    public static final String H = "WM-ConstraintTrkngWrkr";
    public Object C;
    public final Object D = new Object();
    public volatile boolean E;
    public final ResultSlot F = new ResultSlot();
    public DelegateWorker G;

    public abstract Data getInputData();

    public abstract WorkerFactoryInternals getWorkerFactory();

    public abstract Context getApplicationContext();

    public abstract UUID getId();

    public abstract Object getTaskExecutor();

    public abstract Executor getBackgroundExecutor();

    public static final class ResultSlot {
        public volatile Object value;

        public void set(Object value) {
            this.value = value;
        }
    }

    public abstract static class DelegateWorker {
        public abstract PendingResult startWork();
    }

    public abstract static class WorkerFactoryInternals {
        public abstract DelegateWorker createWorkerWithDefaultFallback(Context context, String className, Object parameters);
    }
}
