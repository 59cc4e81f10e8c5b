/*
 * Wraps a Runnable to add mode-specific behaviour around running it. In mode 1 it also reports the
 * delegate's toString instead of its own.
 */
package app.theme;

import android.util.Log;

public final class PriorityRunnable implements Runnable {
    public final int mode;
    public final Runnable delegate;

    public PriorityRunnable(Runnable runnable, int mode) {
        this.mode = mode;
        this.delegate = runnable;
    }

    // mode 0 logs failures, mode 1 runs as is, other modes lower the thread priority first
    @Override
    public void run() {
        switch (mode) {
            case 0:
                try {
                    delegate.run();
                } catch (Exception e) {
                    Log.e("Executor", "Background execution failure.", e);
                }
                return;
            case 1:
                delegate.run();
                return;
            default:
                // 10 is Android's background thread priority, and it stays on the thread after the
                // delegate returns.
                android.os.Process.setThreadPriority(10);
                delegate.run();
                return;
        }
    }

    @Override
    public String toString() {
        switch (mode) {
            case 1:
                return delegate.toString();
            default:
                return super.toString();
        }
    }

}
