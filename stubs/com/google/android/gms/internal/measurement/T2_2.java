// Stand-in for a Firebase Analytics (measurement) flag group loader: y.get() loads the group.
package com.google.android.gms.internal.measurement;

public final class T2_2 {
    public static final T2_2 y = new T2_2();

    public Object get() {
        return this;
    }
}
