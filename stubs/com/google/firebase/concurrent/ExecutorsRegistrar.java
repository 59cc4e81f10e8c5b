// Stand-in for Firebase's executor registrar: background (a), blocking (b) and lite (c) executors, made on first use.
package com.google.firebase.concurrent;

import components.LazyValue;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class ExecutorsRegistrar {
    public static final LazyValue a = lazy(4);
    public static final LazyValue b = lazy(8);
    public static final LazyValue c = lazy(1);

    private static LazyValue lazy(int threads) {
        return new LazyValue() {
            private ScheduledExecutorService executor;

            @Override
            public synchronized Object get() {
                if (executor == null) {
                    executor = Executors.newScheduledThreadPool(threads);
                }
                return executor;
            }
        };
    }
}
