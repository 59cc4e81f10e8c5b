package webversion;

import android.os.Build;

public final class VersionInfo {
    public static final int value = Build.VERSION.SDK_INT;
}
