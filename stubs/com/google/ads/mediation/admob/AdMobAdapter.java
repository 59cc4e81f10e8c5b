// AdMob stand-in (Play Services Ads is not served here): the AdMob mediation adapter whose class name
// keys the network extras of a request.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
