package store;

import java.lang.ref.ReferenceQueue;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import refs.TrackedReference;

public final class ReferenceCleaner {
    public final Object queue = new ReferenceQueue();
    public final Map<Object, TrackedReference> active = new ConcurrentHashMap<>();

    public void cleanup(TrackedReference reference) {
        this.active.remove(reference.key, reference);
    }
}
