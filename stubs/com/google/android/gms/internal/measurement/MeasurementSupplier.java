// Stand-in for a Firebase Analytics (measurement) memoized supplier: x is the value it holds.
package com.google.android.gms.internal.measurement;

public final class MeasurementSupplier {
    public final Object x;

    MeasurementSupplier(Object x) {
        this.x = x;
    }
}
