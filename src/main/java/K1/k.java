package K1;

public abstract class k {
    public final long maxSize;

    public k(long maxSize, int maxEntries) {
        this.maxSize = maxSize;
    }

    public abstract int e(Object value);

    public abstract void f(Object key, Object value);
}
