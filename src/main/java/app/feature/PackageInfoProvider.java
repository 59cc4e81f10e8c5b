package app.feature;

import android.content.pm.PackageInfo;
import android.os.Build;
import android.webkit.WebView;

public final class PackageInfoProvider {
    public static PackageInfo getPackageInfo() {
        return Build.VERSION.SDK_INT >= 26 ? WebView.getCurrentWebViewPackage() : null;
    }
}
