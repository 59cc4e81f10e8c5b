// Stand-in for Firebase Analytics' (measurement) flag value supplier.
package applock;

public interface ValueSupplier {
    Object get();
}
