// AdMob stand-in (Play Services Ads is not served here): the remote mediation listener: c() closed, o() opened.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public final class bb {
    public void c() throws RemoteException {
    }

    public void o() throws RemoteException {
    }
}
