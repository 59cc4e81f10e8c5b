package adcontent;

import com.google.android.gms.internal.ads.h6;

public final class ContentFetcher {
    public final Object lock = new Object();
    public boolean enabled;
    public boolean ready;
    public boolean active;
    public h6 hashThread;

    public boolean isReady() {
        return this.ready;
    }

    public boolean isActive() {
        return this.active;
    }
}
