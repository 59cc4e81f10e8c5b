// Stand-in for a Firebase Analytics (measurement) flag group: y.x.x is its flag source.
package com.google.android.gms.internal.measurement;

public final class c3_2 {
    public static final c3_2 y = new c3_2();
    public final MeasurementSupplier x = new MeasurementSupplier(new d3_2());
}
