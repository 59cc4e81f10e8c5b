/*
 * Component factory that asks a ComponentContainer for the Executor registered under one of four
 * qualifiers and wraps it in an ExecutorDispatcher. The four shared constants each fix which
 * qualifier is used: Background, Lightweight, Blocking or UiThread. create fails on a null lookup
 * result before wrapping it.
 */
package app.concurrent;

import annotations.Background;
import annotations.Blocking;
import annotations.Lightweight;
import annotations.UiThread;

import components.ComponentFactory;
import components.Qualified;

import container.ComponentContainer;

import coroutines.ExecutorDispatcher;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.Executor;

public final class ExecutorProviderFactory implements ComponentFactory {

    public static final ExecutorProviderFactory BACKGROUND = new ExecutorProviderFactory(0);
    public static final ExecutorProviderFactory LIGHTWEIGHT = new ExecutorProviderFactory(1);
    public static final ExecutorProviderFactory BLOCKING = new ExecutorProviderFactory(2);
    public static final ExecutorProviderFactory UI_THREAD = new ExecutorProviderFactory(3);

    /**
     * Values 0 to 3 match the constants; any other value, including a negative one, falls to the
     * UiThread case.
     */
    public final int variant;

    public ExecutorProviderFactory(int i) {
        this.variant = i;
    }

    @Override
    public final Object create(ComponentContainer container) {
        Object executor = null;
        switch (this.variant) {
            case 0:
                Object backgroundExecutor = container.get(new Qualified(Background.class, Executor.class));
                // checkNotNullExpressionValue throws if the container returned null, so a missing
                // executor fails here rather than later inside the dispatcher.
                Intrinsics.checkNotNullExpressionValue(backgroundExecutor, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                executor = backgroundExecutor;
                // Each call creates a new dispatcher around whatever executor the container
                // returns.
                return new ExecutorDispatcher((Executor) executor);
            case 1:
                Object lightweightExecutor = container.get(new Qualified(Lightweight.class, Executor.class));
                Intrinsics.checkNotNullExpressionValue(lightweightExecutor, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                executor = lightweightExecutor;
                return new ExecutorDispatcher((Executor) executor);
            case 2:
                Object blockingExecutor = container.get(new Qualified(Blocking.class, Executor.class));
                Intrinsics.checkNotNullExpressionValue(blockingExecutor, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                executor = blockingExecutor;
                return new ExecutorDispatcher((Executor) executor);
            default:
                Object uiExecutor = container.get(new Qualified(UiThread.class, Executor.class));
                Intrinsics.checkNotNullExpressionValue(uiExecutor, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                executor = uiExecutor;
                return new ExecutorDispatcher((Executor) executor);
        }
    }
}
