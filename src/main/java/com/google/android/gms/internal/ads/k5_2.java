package com.google.android.gms.internal.ads;

public final class k5_2 {
    public Object y;
}
