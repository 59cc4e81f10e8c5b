// AdMob stand-in (Play Services Ads is not served here): NativeAd under the name the code uses: the
// placeholder's assets, b() headline, a() body, e() call to action, a its data, c its icon (none).
package com.google.android.gms.internal.ads;

public final class Qb {
    public final v9 a = new v9();
    public final kc c = null;

    public String b() {
        return "Placeholder ad";
    }

    public String a() {
        return "A stand-in ad shown without any ad network";
    }

    public String e() {
        return "Open";
    }
}
