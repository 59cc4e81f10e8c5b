package com.google.android.gms.internal.ads;

public final class h6 extends Thread {
    public final Object z = new Object();
    public boolean x;
}
