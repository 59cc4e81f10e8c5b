// Stand-in for a Firebase Analytics (measurement) flag: analytics is not served, so a flag keeps its type's zero value.
package com.google.android.gms.internal.measurement;

public final class MeasurementFlag {
    private final Object value;

    MeasurementFlag(Object value) {
        this.value = value;
    }

    public Object b() {
        return value;
    }
}
