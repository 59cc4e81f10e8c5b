// AdMob stand-in (Play Services Ads is not served here): VideoOptions.Builder under the name the code
// uses.
package androidx.lifecycle;

public final class M_2 {
    public boolean startMuted = true;
}
