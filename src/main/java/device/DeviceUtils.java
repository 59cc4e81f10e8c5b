package device;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Process;
import android.text.TextUtils;

/** Device checks shared by the setup, the splash and the lock service. */
public final class DeviceUtils {
    /** MIUI's app-op for showing windows while running in the background. */
    private static final int OP_BACKGROUND_START_ACTIVITY = 10021;

    public static boolean isMiui() {
        try {
            Object version = Class.forName("android.os.SystemProperties")
                    .getMethod("get", String.class).invoke(null, "ro.miui.ui.version.name");
            return !TextUtils.isEmpty((String) version);
        } catch (ReflectiveOperationException e) {
            return false;
        }
    }

    /** Whether the system can restrict this app in the background from a screen the app can open (MIUI's battery saver). */
    public static boolean supportsBatteryRestriction() {
        return isMiui();
    }

    /** Whether MIUI lets this app open its screens from the background; true where it can't tell. */
    public static boolean hasMiuiPermission(Context context) {
        AppOpsManager ops = context.getSystemService(AppOpsManager.class);
        try {
            Object mode = AppOpsManager.class.getMethod("checkOpNoThrow", int.class, int.class, String.class)
                    .invoke(ops, OP_BACKGROUND_START_ACTIVITY, Process.myUid(), context.getPackageName());
            return (Integer) mode == AppOpsManager.MODE_ALLOWED;
        } catch (ReflectiveOperationException e) {
            return true;
        }
    }

    public static Object readMetadata(java.nio.ByteBuffer buffer) {
        return buffer.asReadOnlyBuffer();
    }
}
