// AdMob stand-in (Play Services Ads is not served here): the flag store under the second name the code uses.
package client;

import com.google.android.gms.internal.ads.N7;

public final class FeatureFlags {
    public static final class Reader {
        public Object get(N7 flag) {
            return Boolean.FALSE;
        }
    }

    public static final FeatureFlags instance = new FeatureFlags();
    public final Reader reader = new Reader();
}
