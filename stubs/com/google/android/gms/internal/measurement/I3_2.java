// Stand-in for a Firebase Analytics (measurement) flag group (see MeasurementFlag).
package com.google.android.gms.internal.measurement;

public final class I3_2 {
    public static final MeasurementFlag a = new MeasurementFlag(false);
    public static final MeasurementFlag d = new MeasurementFlag(0L);
    public static final MeasurementFlag e = new MeasurementFlag(0L);
}
