/*
 * Reports whether multi-process WebView is on by asking the WebView provider's statics, but only
 * after three checks pass in order: the base feature check, E1.n on "MULTI_PROCESS", and
 * FeatureSupport.multiProcess.
 */
package app.feature;

import com.google.android.gms.internal.measurement.E1;

import webversion.VersionInfo;

public final class MultiProcessFeature extends Feature {
    public MultiProcessFeature(int webViewName, String frameworkName, String apkName) {
        super(webViewName, frameworkName, apkName);
    }

    @Override
    public final boolean isEnabled() {
        // Either of the first two checks failing returns false without touching the provider.
        if (!super.isEnabled() || !E1.n("MULTI_PROCESS")) {
            return false;
        }
        int sdkVersion = VersionInfo.value;
        // When the first two checks pass but this one does not, the method throws instead of
        // returning false.
        if (!FeatureSupport.multiProcess.isEnabled()) {
            throw new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
        }
        return WebViewHolder.provider.getStatics().isMultiProcessEnabled();
    }
}
