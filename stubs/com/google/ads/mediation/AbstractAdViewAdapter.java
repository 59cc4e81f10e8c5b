// AdMob stand-in (Play Services Ads is not served here): the mediation adapter base class.
package com.google.ads.mediation;

public abstract class AbstractAdViewAdapter {
}
