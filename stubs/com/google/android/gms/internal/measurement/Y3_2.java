// Stand-in for a Firebase Analytics (measurement) flag group: y.x.x is its flag source.
package com.google.android.gms.internal.measurement;

public final class Y3_2 {
    public static final Y3_2 y = new Y3_2();
    public final MeasurementSupplier x = new MeasurementSupplier(new Z3_2());
}
