package app.scan;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import java.util.Arrays;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Opens the vendor screens that let this app start in the background.
 */
public final class AutoStartHelper {
    public static final Lazy instance = LazyKt.lazy(new ScanTaskFactory());

    public final List<String> autoStartPackages = Arrays.asList(
            "com.miui.securitycenter", "com.coloros.safecenter", "com.oppo.safe", "com.iqoo.secure",
            "com.vivo.permissionmanager", "com.huawei.systemmanager", "com.asus.mobilemanager",
            "com.oneplus.security", "com.evenwell.powersaving.g3", "com.samsung.android.lool",
            "com.letv.android.letvsafe");

    /**
     * With one of the packages installed, starts the first intent that opens (only checks when
     * open is false). Returns whether one did.
     */
    public static boolean launchForPackages(Context context, List<String> packages, List<Intent> intents, boolean open) {
        PackageManager pm = context.getPackageManager();
        for (String pkg : packages) {
            try {
                pm.getPackageInfo(pkg, 0);
            } catch (PackageManager.NameNotFoundException e) {
                continue;
            }
            return open ? startIntents(context, intents) : true;
        }
        return false;
    }

    public static Intent buildIntent(String pkg, String cls, boolean newTask) {
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(pkg, cls));
        if (newTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    /**
     * Starts the first intent that opens; returns false when none does.
     */
    public static boolean startIntents(Context context, List<Intent> intents) {
        for (Intent intent : intents) {
            try {
                context.startActivity(intent);
                return true;
            } catch (ActivityNotFoundException | SecurityException e) {
                // try the next screen
            }
        }
        return false;
    }
}
