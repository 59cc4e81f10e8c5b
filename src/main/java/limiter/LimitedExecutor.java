package limiter;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.Semaphore;

public final class LimitedExecutor {
    public final Executor delegate;
    public final Semaphore permits;
    public final ArrayDeque<Runnable> queue = new ArrayDeque<>();

    public LimitedExecutor(Executor delegate, int limit) {
        this.delegate = delegate;
        this.permits = new Semaphore(limit);
    }

    public synchronized void scheduleNext() {
        if (!this.queue.isEmpty() && this.permits.tryAcquire()) {
            this.delegate.execute(this.queue.poll());
        }
    }
}
