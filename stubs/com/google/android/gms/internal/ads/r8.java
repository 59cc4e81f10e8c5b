// AdMob stand-in (Play Services Ads is not served here): the client-side switches (all off here).
package com.google.android.gms.internal.ads;

public final class r8 {
    public static final r8 a = new r8();
    public static final r8 b = new r8();
    public static final r8 c = new r8();

    public Object p() {
        return Boolean.FALSE;
    }
}
