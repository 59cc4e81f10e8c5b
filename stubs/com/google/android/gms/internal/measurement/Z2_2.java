// Stand-in for a Firebase Analytics (measurement) flag group: y.x.x is its flag source.
package com.google.android.gms.internal.measurement;

public final class Z2_2 {
    public static final Z2_2 y = new Z2_2();
    public final MeasurementSupplier x = new MeasurementSupplier(new a3_2());
}
