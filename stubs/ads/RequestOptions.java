// AdMob stand-in (Play Services Ads is not served here): the options that AdRequest.Builder collects.
package ads;

import android.os.Bundle;

import java.util.HashSet;

public final class RequestOptions {
    public final Bundle extras = new Bundle();
    public final HashSet<String> testDevices = new HashSet<>();
}
