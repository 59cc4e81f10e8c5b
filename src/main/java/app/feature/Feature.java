package app.feature;

import android.os.Build;

import com.google.android.gms.internal.measurement.E1;

public class Feature {
    public final int minSdk;
    public final String publicName;
    public final String apkName;

    public Feature(int minSdk, String publicName, String apkName) {
        this.minSdk = minSdk;
        this.publicName = publicName;
        this.apkName = apkName;
    }

    public boolean isSupportedOnDevice() {
        return Build.VERSION.SDK_INT >= this.minSdk;
    }

    public boolean isEnabled() {
        return isSupportedOnDevice() || E1.n(this.apkName);
    }
}
