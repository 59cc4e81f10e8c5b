/*
 * Treats algorithmic darkening as supported from API level 33 and combines the named base check
 * with a WebView package check on older systems. Below API level 29, a base result of true also
 * needs a readable WebView package. That package's version name must begin with a large enough
 * major number.
 */
package app.feature;

import android.content.pm.PackageInfo;
import android.os.Build;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import webversion.VersionInfo;

public final class AlgorithmicDarkeningFeature extends NamedFeature {
    /**
     * Anchored at the start of the input, so it captures only a leading run of digits; a version
     * name that starts with anything else gives no match.
     */
    public final Pattern versionPattern;

    public AlgorithmicDarkeningFeature() {
        super("ALGORITHMIC_DARKENING", "ALGORITHMIC_DARKENING");
        this.versionPattern = Pattern.compile("\\A\\d+");
    }

    @Override
    public final boolean isSupportedOnDevice() {
        return Build.VERSION.SDK_INT >= 33;
    }

    @Override
    public final boolean isEnabled() {
        boolean enabled = super.isEnabled();
        // Trace: a base result of false returns false at once; on API 28 a null package gives
        // false, "110.0.1" yields 110 and passes, and "beta-110" finds no leading digits and
        // fails.
        if (enabled && Build.VERSION.SDK_INT < 29) {
            int version = VersionInfo.value;
            PackageInfo webViewPackage = PackageInfoProvider.getPackageInfo();
            if (webViewPackage == null) {
                return false;
            }
            // The leading major version number of the package must be at least 105.
            Matcher variant = this.versionPattern.matcher(webViewPackage.versionName);
            return variant.find() && Integer.parseInt(webViewPackage.versionName.substring(variant.start(), variant.end())) >= 105;
        }
        return enabled;
    }
}
