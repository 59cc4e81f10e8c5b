// Stand-in for a Firebase Analytics (measurement) flag group (see MeasurementFlag).
package com.google.android.gms.internal.measurement;

public final class V2_2 {
    public static final MeasurementFlag A = new MeasurementFlag(false);
    public static final MeasurementFlag B = new MeasurementFlag("");
    public static final MeasurementFlag X = new MeasurementFlag("");
    public static final MeasurementFlag Y = new MeasurementFlag("");
    public static final MeasurementFlag Z = new MeasurementFlag("");
    public static final MeasurementFlag g = new MeasurementFlag("");
    public static final MeasurementFlag j = new MeasurementFlag("");
    public static final MeasurementFlag D = new MeasurementFlag(0L);
    public static final MeasurementFlag E = new MeasurementFlag(0L);
    public static final MeasurementFlag W = new MeasurementFlag(0L);
    public static final MeasurementFlag a0 = new MeasurementFlag(0L);
    public static final MeasurementFlag e = new MeasurementFlag(0L);
    public static final MeasurementFlag m0 = new MeasurementFlag(0L);
    public static final MeasurementFlag U = new MeasurementFlag(0L);
    public static final MeasurementFlag m = new MeasurementFlag(0L);
    public static final MeasurementFlag o = new MeasurementFlag(0L);
    public static final MeasurementFlag q = new MeasurementFlag(0L);
    public static final MeasurementFlag t = new MeasurementFlag(0L);
    public static final MeasurementFlag v = new MeasurementFlag(0L);
}
