package activity;

import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class BackObserver implements LifecycleEventObserver {
    public final BackDispatcher dispatcher;
    public final HostActivity host;

    public BackObserver(BackDispatcher dispatcher, HostActivity host) {
        this.dispatcher = dispatcher;
        this.host = host;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            this.host.lifecycle.removeObserver(this);
        }
    }
}
