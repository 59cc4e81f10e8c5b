// AdMob stand-in (Play Services Ads is not served here): the native ad view's delegate; q() destroys.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public final class a9 {
    public void q() throws RemoteException {
    }
}
