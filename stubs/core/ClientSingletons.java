// AdMob stand-in (Play Services Ads is not served here): the flag store the client reads (all off here).
package core;

import com.google.android.gms.internal.ads.N7;

public final class ClientSingletons {
    public static final class FlagStore {
        public Object read(N7 flag) {
            return Boolean.FALSE;
        }
    }

    public static final ClientSingletons INSTANCE = new ClientSingletons();
    public final FlagStore flagStore = new FlagStore();
}
