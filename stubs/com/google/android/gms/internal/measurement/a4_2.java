// Stand-in for a Firebase Analytics (measurement) flag group (see MeasurementFlag).
package com.google.android.gms.internal.measurement;

public final class a4_2 {
    public static final MeasurementFlag a = new MeasurementFlag(false);
}
