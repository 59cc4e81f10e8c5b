package runnables;

import android.os.Bundle;
import android.util.Log;

public final class EventRunnable implements Runnable {
    public final Object source;
    public final String appId;
    public final String eventName;
    public final Bundle bundle;
    public final int kind;
    public final boolean flag;

    public EventRunnable(Object source, String appId, String eventName, Bundle bundle, int kind, boolean flag) {
        this.source = source;
        this.appId = appId;
        this.eventName = eventName;
        this.bundle = bundle;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public void run() {
        Log.d("FA", "Logging event " + this.eventName + " for " + this.appId + ": " + this.bundle);
    }
}
