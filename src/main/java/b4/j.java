package b4;

import android.util.Log;

public final class j implements Runnable {
    public final l_2 controller;
    public final long timestamp;
    public final Throwable throwable;
    public final Thread thread;
    public final R1.s_2 settingsProvider;

    public j(l_2 controller, long timestamp, Throwable throwable, Thread thread, R1.s_2 settingsProvider) {
        this.controller = controller;
        this.timestamp = timestamp;
        this.throwable = throwable;
        this.thread = thread;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public void run() {
        Log.e("FirebaseCrashlytics", "Uncaught exception in " + this.thread.getName() + " at " + this.timestamp, this.throwable);
    }
}
