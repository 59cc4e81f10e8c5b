package work;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class OrderedExecutor {
    public final Executor delegate;
    public final ArrayDeque<Runnable> queue = new ArrayDeque<>();

    public OrderedExecutor(Executor delegate) {
        this.delegate = delegate;
    }

    public synchronized void scheduleNext() {
        Runnable next = this.queue.poll();
        if (next != null) {
            this.delegate.execute(next);
        }
    }
}
