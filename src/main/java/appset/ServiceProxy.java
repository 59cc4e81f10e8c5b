package appset;

import android.os.IBinder;

import binder.RemoteProxy;

public final class ServiceProxy extends RemoteProxy {
    public ServiceProxy(IBinder remote) {
        super(remote, "com.google.android.gms.appset.internal.IAppSetService");
    }
}
