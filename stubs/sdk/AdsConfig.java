// AdMob stand-in (Play Services Ads is not served here): the flag store under the third name the code uses.
package sdk;

import com.google.android.gms.internal.ads.N7;

public final class AdsConfig {
    public static final class Flags {
        public Object get(N7 flag) {
            return Boolean.FALSE;
        }
    }

    public static final AdsConfig instance = new AdsConfig();
    public final Flags flags = new Flags();
}
