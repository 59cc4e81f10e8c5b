package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import java.util.List;

public interface ia {
    void A1(List results) throws RemoteException;
}
