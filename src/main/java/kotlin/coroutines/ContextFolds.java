/*
 * Holds the two-argument folds used over coroutine contexts: kind 0 builds a comma-separated
 * string of elements, and kind 1 adds one element to an accumulated context. Both shared instances
 * are made once with arity 2, and kind picks the branch in invoke.
 */
package kotlin.coroutines;

import kotlin.coroutines.CoroutineContext.Element;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContextFolds extends Lambda implements Function2 {
    public static final ContextFolds CONTEXT_MERGE = new ContextFolds(2, 1);
    public static final ContextFolds STRING_CONCAT = new ContextFolds(2, 0);
    public final int kind;

    public ContextFolds(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                Element element = (Element) obj2;
                Intrinsics.checkNotNullParameter(str, "acc");
                Intrinsics.checkNotNullParameter(element, "element");
                // The first element gives just its text, and each later one appends ", " and its
                // text, so A then B gives "A, B".
                if (str.length() == 0) {
                    return element.toString();
                }
                return str + ", " + element;
            default:
                CoroutineContext coroutineContext = (CoroutineContext) obj;
                Element element2 = (Element) obj2;
                Intrinsics.checkNotNullParameter(coroutineContext, "acc");
                Intrinsics.checkNotNullParameter(element2, "element");
                // Removing the element's key first means a newer element replaces an older one
                // with the same key instead of sitting beside it.
                CoroutineContext minusKey = coroutineContext.minusKey(element2.getKey());
                EmptyCoroutineContext emptyCoroutineContext = EmptyCoroutineContext.INSTANCE;
                if (minusKey == emptyCoroutineContext) {
                    return element2;
                }
                ContextKey contextKey = ContextKey.INSTANCE;
                ContinuationInterceptor keyedElement = (ContinuationInterceptor) minusKey.get(contextKey);
                if (keyedElement == null) {
                    return new CombinedContext(minusKey, element2);
                }
                // The element stored under ContextKey is kept outermost.
                CoroutineContext minusKey2 = minusKey.minusKey(contextKey);
                if (minusKey2 == emptyCoroutineContext) {
                    return new CombinedContext(element2, keyedElement);
                }
                return new CombinedContext(new CombinedContext(minusKey2, element2), keyedElement);
        }
    }
}
