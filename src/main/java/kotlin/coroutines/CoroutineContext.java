package kotlin.coroutines;

import functions.Function2;

/**
 * Keyed elements, at most one per key. In plus, the right side wins on equal keys.
 */
public interface CoroutineContext {
    Element get(Key key);

    Object fold(Object initial, Function2 operation);

    CoroutineContext minusKey(Key key);

    CoroutineContext plus(CoroutineContext context);
}
