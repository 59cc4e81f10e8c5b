/*
 * Shared key under which ContextFolds looks up a context's ContinuationInterceptor.
 */
package kotlin.coroutines;

import kotlin.coroutines.CoroutineContext.Key;

public final class ContextKey implements Key {
    public static final ContextKey INSTANCE = new ContextKey();
}
