package com.google.android.gms.internal.ads;

public final class m8 {
    public static final r8 b = new r8();
}
