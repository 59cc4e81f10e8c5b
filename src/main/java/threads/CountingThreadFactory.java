package threads;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class CountingThreadFactory implements ThreadFactory {
    public final int kind;
    public final AtomicLong count;

    public CountingThreadFactory(int kind, AtomicLong count) {
        this.kind = kind;
        this.count = count;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "awaitEvenIfOnMainThread task continuation executor" + count.getAndIncrement());
        thread.setDaemon(true);
        return thread;
    }
}
