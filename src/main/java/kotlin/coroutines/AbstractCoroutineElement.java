/*
 * Base for a coroutine context element that is also its own one-entry context. Lookup and removal
 * by key use the interface defaults, and fold applies the operation once to this element. plus
 * merges another context into this one, with this element as the starting accumulator.
 */
package kotlin.coroutines;

import kotlin.coroutines.CoroutineContext.Element;
import kotlin.coroutines.CoroutineContext.Key;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public abstract class AbstractCoroutineElement implements Element {
    public final Key key;

    @Override
    public Element get(Key key) {
        return Element.DefaultImpls.get(this, key);
    }

    @Override
    public final Key getKey() {
        return this.key;
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public CoroutineContext minusKey(Key key) {
        return Element.DefaultImpls.minusKey(this, key);
    }

    public AbstractCoroutineElement(Key key2) {
        this.key = key2;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        Intrinsics.checkNotNullParameter(coroutineContext, "context");
        // Adding the empty context returns this unchanged; otherwise the other context's entries
        // are folded in with CONTEXT_MERGE, so an entry with this element's key replaces it.
        if (coroutineContext == EmptyCoroutineContext.INSTANCE) {
            return this;
        }
        return (CoroutineContext) coroutineContext.fold(this, ContextFolds.CONTEXT_MERGE);
    }
}
