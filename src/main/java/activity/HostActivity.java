package activity;

import androidx.lifecycle.Lifecycle;

public final class HostActivity {
    public final Lifecycle lifecycle;

    public HostActivity(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }
}
