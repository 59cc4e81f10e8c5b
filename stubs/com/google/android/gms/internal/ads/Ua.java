// AdMob stand-in (Play Services Ads is not served here): the mediation adapter provider (none here).
package com.google.android.gms.internal.ads;

public final class Ua {
}
