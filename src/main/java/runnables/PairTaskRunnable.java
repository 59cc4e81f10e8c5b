package runnables;

import android.app.Application;

import recreate.RecreationCallbacks;

public final class PairTaskRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public PairTaskRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        if (this.kind == 4) {
            ((RecreationCallbacks) this.first).currentlyRecreatingToken = this.second;
        } else {
            ((Application) this.first).unregisterActivityLifecycleCallbacks((RecreationCallbacks) this.second);
        }
    }
}
