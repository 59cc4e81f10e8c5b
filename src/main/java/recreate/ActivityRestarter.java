package recreate;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class ActivityRestarter {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static Class activityThreadClass;
    public static Field mainThreadField;
    public static Field tokenField;
    public static Method performStopMethod;
    public static Method performStopLegacyMethod;
    public static Method requestRelaunchMethod;
}
