// Stand-in for a Firebase Analytics (measurement) flag group loader: y.get() loads the group.
package com.google.android.gms.internal.measurement;

public final class G3_2 {
    public static final G3_2 y = new G3_2();

    public Object get() {
        return this;
    }
}
