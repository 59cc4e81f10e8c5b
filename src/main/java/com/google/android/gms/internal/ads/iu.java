package com.google.android.gms.internal.ads;

public final class iu {
    public final int a;
    public final String b;

    public iu(int a, String b) {
        this.a = a;
        this.b = b;
    }
}
