// Stand-in for a Firebase Analytics (measurement) flag source.
package com.google.android.gms.internal.measurement;

public final class Z3_2 {
}
