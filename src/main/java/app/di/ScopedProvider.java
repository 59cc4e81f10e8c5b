/*
 * Caches the first result of a Provider so later get calls return it without calling the delegate
 * again. of wraps a provider with value set to the UNSET sentinel. get reads value without a lock
 * and returns it if it is set. Only on UNSET does it enter a synchronized block, which rechecks
 * value, calls the delegate, stores the result and drops the delegate.
 */
package app.di;

public final class ScopedProvider implements o6.a_2 {
    public static final Object UNSET = new Object();

    public volatile Provider delegate;
    public volatile Object value;

    public static o6.a_2 of(Provider provider) {
        if (((Object) provider) instanceof ScopedProvider) {
            return provider;
        }

        ScopedProvider scopedProvider = new ScopedProvider();
        // UNSET, not null, marks "not computed yet", so a null from the delegate is cached like
        // any other result.
        scopedProvider.value = UNSET;
        scopedProvider.delegate = provider;

        return scopedProvider;
    }

    @Override
    public final Object get() {
        Object result = value;
        if (result != UNSET) {
            return result;
        }

        synchronized (this) {
            // Recheck under the lock because another thread may have stored a value after the
            // unlocked read.
            Object currentValue = value;
            if (currentValue == UNSET) {
                // At this point, we are guaranteed that delegate is not-null
                //  because the delegate is cleared AFTER the value is set
                currentValue = delegate.get();
                Object storedValue = value;

                // Verify that reference wasn't updated recursively
                if (storedValue != UNSET && storedValue != currentValue) {
                    throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + storedValue + " & " + currentValue + ". This is likely due to a circular dependency.");
                }

                value = currentValue;
                delegate = null;
            }

            return currentValue;
        }
    }
}
