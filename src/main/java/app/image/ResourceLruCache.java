/*
 * Size-bounded cache of resources: each entry weighs the resource's c() value, and f forwards a
 * value to the attached cache object.
 */
package app.image;

import K1.k;

import q1.x_2;

public final class ResourceLruCache extends k {
    public q1.k cache;

    public ResourceLruCache(long maxSize, int maxEntries) {
        super(maxSize, maxEntries);
    }

    @Override
    public final int e(Object resource) {
        x_2 cachedResource = (x_2) resource;
        // A null resource counts as size 1, so it still takes up room.
        if (cachedResource == null) {
            return 1;
        }
        return cachedResource.c();
    }

    @Override
    public final void f(Object key, Object value) {
        o1.e_2 evictedKey = (o1.e_2) key;
        x_2 evictedResource = (x_2) value;
        // Nothing happens until cache is assigned, and every forwarded resource is passed with the
        // flag true.
        if (cache != null && evictedResource != null) {
            cache.e.e(evictedResource, true);
        }
    }
}
