package applock;

import android.os.Handler;

public abstract class AppComponent {
    public AnalyticsHolder analyticsHolder;

    public abstract Handler getScheduler();
}
