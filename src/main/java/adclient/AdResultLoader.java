package adclient;

import com.google.android.gms.internal.ads.ia;

public final class AdResultLoader {
    public ia callback;
}
