package store;

import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import keys.KeysMap;

public final class KeyValueStore {
    public final Object pendingWrite = new AtomicReference();
    public final Object keysRef = new AtomicMarkableReference(new KeysMap(), false);
    public Object writer;
    public boolean internal;
}
