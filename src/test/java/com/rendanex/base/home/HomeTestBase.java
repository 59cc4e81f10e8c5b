package com.rendanex.base.home;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rendanex.base.data.AppDatabase;
import com.rendanex.base.locker.LockService;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import admob.PlaceholderAds;
import app.AppGlobals;
import applock.AppProvider;
import com.android.billingclient.api.BillingClient;
import model.AppInfo;

/** Home-area tests start from a fresh database, lock state, and an unpaid user. */
@RunWith(RobolectricTestRunner.class)
public abstract class HomeTestBase {

    @Before
    @After
    public void reset() throws Exception {
        Field owned = BillingClient.class.getDeclaredField("owned");
        owned.setAccessible(true);
        ((List<?>) owned.get(null)).clear();
        AppGlobals.billingManager = null;
        PlaceholderAds.failLoads = false;
        AppDatabase.instance = null;
        LockService.isRunning = false;
        LockService.isPaused = false;
        LockService.lastWakeTime = 0L;
    }

    static <T extends Activity> T start(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    static SharedPreferences prefs() {
        return context().getSharedPreferences("app_data", Context.MODE_PRIVATE);
    }

    /** Password set, service running, and the given apps saved as locked. */
    static void activeLock(String... lockedPkgs) {
        prefs().edit().putString("lock_code", "1234").putLong("ask_rate_at", -1L).apply();
        LockService.isRunning = true;
        List<AppInfo> rows = new ArrayList<>();
        for (String pkg : lockedPkgs) {
            rows.add(row(pkg, true));
        }
        AppDatabase.getInstance(context()).appItemDao().insertAll(rows);
    }

    static AppInfo row(String pkg, boolean locked) {
        AppInfo item = new AppInfo(pkg);
        item.title = pkg;
        item.locked = locked;
        item.icon = "";
        return item;
    }

    static AppInfo saved(String pkg) {
        for (Object o : AppProvider.loadSavedApps(context())) {
            if (((AppInfo) o).packageName.equals(pkg)) {
                return (AppInfo) o;
            }
        }
        return null;
    }

    /** Installs an app with a launcher activity. */
    static void install(String pkg) {
        install(pkg, pkg);
    }

    /** Another app on the device, with a launcher screen (also the start's start.apps). */
    public static void install(String pkg, String label) {
        ShadowPackageManager pm = shadowOf(context().getPackageManager());
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.nonLocalizedLabel = label;
        pm.installPackage(info);
        ComponentName main = new ComponentName(pkg, pkg + ".Main");
        pm.addActivityIfNotPresent(main);
        IntentFilter filter = new IntentFilter("android.intent.action.MAIN");
        filter.addCategory("android.intent.category.LAUNCHER");
        pm.addIntentFilterForActivity(main, filter);
    }

    static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    /** Lays the list out at phone size and clicks the row (or the view with viewId in it). */
    static void clickRow(RecyclerView list, int position, int viewId) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2400);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        (viewId == 0 ? row : row.findViewById(viewId)).performClick();
        idle();
    }

    /** Clicks the button with this text in the latest dialog. */
    static void clickDialogButton(String text) {
        findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text).performClick();
        idle();
    }

    /** The visible clickable view showing exactly this text, or null (also the start's ~text clicks). */
    public static View findText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && view.hasOnClickListeners() && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
