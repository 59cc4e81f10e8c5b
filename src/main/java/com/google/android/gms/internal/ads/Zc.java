package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface Zc {
    void x(int code) throws RemoteException;
}
