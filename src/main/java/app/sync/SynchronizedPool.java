/*
 * Wraps a fixed-capacity SimplePool so acquire and release each run under one shared lock, letting
 * several threads use the pool. release rejects a null instance before locking.
 */
package app.sync;

import kotlin.jvm.internal.Intrinsics;

public final class SynchronizedPool extends androidx.core.util.Pools.SimplePool {
    /**
     * Separate monitor guarding every call into the superclass.
     */
    public final Object lock;

    /**
     * i is the maximum pool size.
     */
    public SynchronizedPool(int i) {
        super(i);
        this.lock = new Object();
    }

    @Override
    public final Object acquire() {
        Object acquired;
        synchronized (this.lock) {
            acquired = super.acquire();
        }
        return acquired;
    }

    @Override
    public final boolean release(Object instance) {
        Intrinsics.checkNotNullParameter(instance, "instance");
        boolean released;
        synchronized (this.lock) {
            released = super.release(instance);
        }
        return released;
    }
}
