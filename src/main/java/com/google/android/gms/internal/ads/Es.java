package com.google.android.gms.internal.ads;

public interface Es {
    void a();
}
