// Stand-in for a Firebase Analytics (measurement) flag group (see MeasurementFlag).
package com.google.android.gms.internal.measurement;

public final class b3_2 {
    public static final MeasurementFlag b = new MeasurementFlag(false);
}
