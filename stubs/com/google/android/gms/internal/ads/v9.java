// AdMob stand-in (Play Services Ads is not served here): the native ad's data: f() media, a() star
// rating (-1: none), m() advertiser.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public final class v9 {
    public Object f() throws RemoteException {
        return null;
    }

    public double a() throws RemoteException {
        return -1;
    }

    public String m() throws RemoteException {
        return "Ad";
    }
}
