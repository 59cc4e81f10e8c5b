/*
 * Builds the list of launchable installed apps with their locked and recommended state, stores it
 * in the app_items table, and supplies ad settings and measurement flag values. syncApps is the
 * main path: it reads the saved rows through loadSavedApps and the installed apps through
 * installedApps, and marks high-risk apps. It then writes icons through saveAppIcon, deletes the
 * rows of apps no longer installed and inserts the merged list. The database steps assert they are
 * not on the main thread, so syncApps and loadSavedApps must run on a background thread. The ad
 * methods each read one remote setting, and get returns a flag chosen by the variant given to the
 * constructor.
 */
package applock;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;

import ads.AdProvider;
import ads.BannerConfig;
import java.util.Arrays;
import kotlin.collections.CollectionsKt;
import com.google.android.gms.internal.measurement.G3_2;
import com.google.android.gms.internal.measurement.I3_2;
import com.google.android.gms.internal.measurement.T2_2;
import com.google.android.gms.internal.measurement.V2_2;
import com.google.android.gms.internal.measurement.Y3_2;
import com.google.android.gms.internal.measurement.Z2_2;
import com.google.android.gms.internal.measurement.Z3_2;
import com.google.android.gms.internal.measurement.a3_2;
import com.google.android.gms.internal.measurement.a4_2;
import com.google.android.gms.internal.measurement.b3_2;
import com.google.android.gms.internal.measurement.c3_2;
import com.google.android.gms.internal.measurement.d3_2;
import com.google.android.gms.internal.measurement.e3_2;
import com.rendanex.base.data.AppDatabase_Impl;
import config.RemoteSettings;
import dao.AppDatabaseHolder;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.StringUtil;
import invoke.ProxyException;
import invoke.ThrowingInvoker;
import model.AppInfo;
import androidx.sqlite.db.SupportSQLiteStatement;
import util.BitmapUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import com.rendanex.base.data.AppDatabase;

public final class AppProvider implements ValueSupplier, AdProvider, ThrowingInvoker {
    /**
     * Chooses which value get returns; the static app methods and the ad settings methods never
     * read it.
     */
    public final int variant;

    public AppProvider(int variant) {
        this.variant = variant;
    }

    /**
     * Collects each installed app that has a launch intent, so packages without a launcher entry
     * are left out. Each item gets its package name, its loaded label as title and the package's
     * last update time; icon, locked and recommended are filled later by syncApps. An app that
     * throws while being read, for example one removed mid-scan, is dropped instead of failing the
     * whole list.
     */
    public static ArrayList installedApps(Context context) {
        ArrayList list = new ArrayList<>();
        PackageManager packageManager = context.getPackageManager();
        Iterable installedApplications = packageManager.getInstalledApplications(0);
        for (ApplicationInfo info : (Iterable<ApplicationInfo>) installedApplications) {
            Log.d("AppProviderImpl", "installAppList: " + info.packageName);
            if (packageManager.getLaunchIntentForPackage(info.packageName) != null) {
                try {
                    String packageName = info.packageName;
                    AppInfo item = new AppInfo(packageName);
                    String title = info.loadLabel(packageManager).toString();
                    item.title = title;
                    PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
                    if (packageInfo != null) {
                        item.lastUpdate = packageInfo.lastUpdateTime;
                    }
                    list.add(item);
                } catch (Exception e) {
                    // Apps whose package info can't be read are skipped.
                }
            }
        }
        return list;
    }

    /**
     * Reads every saved row, locked apps first and, within each group, recommended ones first.
     * Text columns that are null stay null on the item, and the integer flag columns become true
     * for any nonzero value. It asserts it is not on the main thread, so calling it there fails.
     */
    public static ArrayList loadSavedApps(Context context) {
        AppDatabaseHolder dao = AppDatabase.getInstance(context).appItemDao();
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM app_items order by is_locked desc, recommended desc", 0);
        AppDatabase_Impl database = (AppDatabase_Impl) dao.database;
        database.assertNotMainThread();
        Cursor cursor = database.query(query);
        ArrayList list;
        try {
            int pkgIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pkg");
            int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int lockedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_locked");
            int iconIndex = CursorUtil.getColumnIndexOrThrow(cursor, "icon");
            int lastUpdateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "last_update");
            int recommendedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "recommended");
            int useCoverIndex = CursorUtil.getColumnIndexOrThrow(cursor, "use_cover");
            // Sized to the row count up front since every row becomes one item.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                AppInfo item = new AppInfo(cursor.isNull(pkgIndex) ? null : cursor.getString(pkgIndex));
                String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                item.title = title;
                item.locked = cursor.getInt(lockedIndex) != 0;
                String icon = cursor.isNull(iconIndex) ? null : cursor.getString(iconIndex);
                item.icon = icon;
                item.lastUpdate = cursor.getLong(lastUpdateIndex);
                item.recommended = cursor.getInt(recommendedIndex) != 0;
                item.useCover = cursor.getInt(useCoverIndex) != 0;
                list.add(item);
            }
        } finally {
            // Closing the cursor and releasing the query in finally frees both even when a column
            // lookup throws, for example on a missing column.
            cursor.close();
            query.release();
        }
        return list;
    }

    /**
     * Writes the package's icon as a PNG named after the package and returns what
     * BitmapUtils.saveBitmap returns for it; for com.example.app the file is
     * app_icon/com.example.app.png under the app's files directory. An unknown package returns an
     * empty string instead of throwing.
     */
    public static String saveAppIcon(Context context, PackageManager manager, String packageName) {
        try {
            Drawable applicationIcon = manager.getApplicationIcon(packageName);
            Bitmap bitmap;
            if (applicationIcon instanceof BitmapDrawable) {
                bitmap = ((BitmapDrawable) applicationIcon).getBitmap();
            } else {
                // Drawables that are not bitmaps are drawn onto a new ARGB_8888 bitmap of their
                // intrinsic size, with bounds set to cover the whole canvas.
                bitmap = Bitmap.createBitmap(applicationIcon.getIntrinsicWidth(), applicationIcon.getIntrinsicHeight(),
                        Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                applicationIcon.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                applicationIcon.draw(canvas);
            }
            File iconDir = new File(context.getFilesDir(), "app_icon");
            if (!iconDir.exists()) {
                // Creates the folder on first use so the save below has a directory to write into.
                iconDir.mkdirs();
            }
            String fileName = packageName.concat(".png");
            return BitmapUtils.saveBitmap(Bitmap.CompressFormat.PNG, iconDir, bitmap, fileName);
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** Merges installed apps with the saved state and deletes entries of apps no longer installed. */
    public static ArrayList syncApps(Context context) {
        // Keyed by package name; every installed package is removed in the loop below, so what
        // remains afterwards is exactly the saved apps no longer installed.
        HashMap savedApps = new HashMap<>();
        for (AppInfo item : (ArrayList<AppInfo>) loadSavedApps(context)) {
            savedApps.put(item.packageName, item);
        }
        PackageManager packageManager = context.getPackageManager();
        ArrayList installed = installedApps(context);
        // Package names that start out as high risk; the intent lookups below add whatever apps
        // handle dialing, SMS links, web links and camera capture.
        String[] defaultHighRiskApps = {"com.android.vending", "com.android.settings", "com.android.chrome",
                "org.chromium.chrome", "com.google.android.apps.walletnfcrel", "com.google.android.calendar",
                "com.facebook.katana", "com.facebook.orca", "com.android.email", "com.android.gallery3d",
                "com.android.messaging", "com.google.android.apps.messaging", "com.android.mms", "com.android.mms"};
        // Starts at 1 because SQLite statement parameters are numbered from 1.
        int bindIndex = 1;
        ArrayList highRiskApps = new ArrayList<>(Arrays.asList(defaultHighRiskApps));
        Intent[] intents = {new Intent("android.intent.action.DIAL"),
                new Intent("android.intent.action.VIEW", Uri.parse("sms:")),
                new Intent("android.intent.action.VIEW", Uri.parse("http:")),
                new Intent("android.media.action.IMAGE_CAPTURE")};
        // The bound of 4 matches the length of intents.
        for (int i = 0; i < 4; i++) {
            Intent intent = intents[i];
            Iterable resolved = context.getPackageManager().queryIntentActivities(intent, 65536);
            for (ResolveInfo info : (Iterable<ResolveInfo>) resolved) {
                ActivityInfo activityInfo = info.activityInfo;
                if (activityInfo != null) {
                    String packageName = activityInfo.packageName;
                    // The contains check keeps each package once even when it handles several of
                    // these intents or is already a default.
                    if (packageName != null && !highRiskApps.contains(packageName)) {
                        highRiskApps.add(packageName);
                        Log.d("AppProviderImpl", "highRiskApps: ".concat(packageName));
                    }
                }
            }
        }
        for (AppInfo item : (ArrayList<AppInfo>) installed) {
            // An app starts locked and recommended exactly when it is high risk; recommended keeps
            // this value, while locked may be replaced by the saved choice below.
            item.locked = item.recommended = highRiskApps.contains(item.packageName);
            String packageName = item.packageName;
            AppInfo saved = (AppInfo) savedApps.get(packageName);
            // A matching update time reuses the stored icon and writes no file. Example: saved
            // lastUpdate 100 and installed 100 reuses it; installed 200 writes the icon again.
            if (saved != null && saved.lastUpdate == item.lastUpdate) {
                item.locked = saved.locked;
                item.icon = saved.icon;
            } else {
                // Runs for new and updated apps; the freshly saved icon path replaces any saved
                // one, while an existing row still supplies the stored locked choice.
                String icon = saveAppIcon(context, packageManager, packageName);
                if (saved != null) {
                    item.locked = saved.locked;
                    item.icon = saved.icon;
                }
                item.icon = icon;
            }
            // Removing the package here is what leaves only uninstalled apps in savedApps after
            // the loop.
            savedApps.remove(packageName);
        }
        Collection removedKeys = savedApps.keySet();
        if (!removedKeys.isEmpty()) {
            AppDatabaseHolder dao = AppDatabase.getInstance(context).appItemDao();
            Set keySet = savedApps.keySet();
            // Copies the keys into a list so the placeholder count and the bound values come from
            // the same collection.
            ArrayList removedPackages = (ArrayList) CollectionsKt.toMutableList(keySet);
            AppDatabase_Impl database = (AppDatabase_Impl) dao.database;
            database.assertNotMainThread();
            // Builds one delete with a placeholder per package. Example: saved a, b, c and
            // installed a, c, d leave only b, so the SQL is "delete from app_items where pkg in
            // (?)" with b bound at index 1.
            StringBuilder builder = new StringBuilder();
            builder.append("delete from app_items where pkg in (");
            StringUtil.appendPlaceholders(builder, removedPackages.size());
            SupportSQLiteStatement statement = database.compileStatement(builder.append(")").toString());
            for (String pkg : (ArrayList<String>) removedPackages) {
                // A null key comes from a saved row whose pkg column was null, and is bound as SQL
                // NULL.
                if (pkg == null) {
                    statement.bindNull(bindIndex);
                } else {
                    statement.bindString(bindIndex, pkg);
                }
                bindIndex++;
            }
            // setTransactionSuccessful is reached only if executeUpdateDelete returns, so a
            // failing delete is not committed when endTransaction runs.
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        }
        // All installed apps, changed or not, go to insertAll, and the same merged list is
        // returned to the caller.
        AppDatabase.getInstance(context).appItemDao().insertAll(installed);
        return installed;
    }

    @Override
    public String nativeAdUnitId() {
        // Each ad unit and timing method reads its key from RemoteSettings on every call; nothing
        // is cached in this class.
        return RemoteSettings.getInstance().getString("app_lock_native_admod_layer_1");
    }

    /** Returns the measurement flag value selected by the variant. */
    @Override
    public Object get() {
        // The runtime type depends on the variant: Long for 0, 1, 3, 5, 8, 12 and 20; Integer for
        // 4, 9, 10, 11, 14, 21 and 22; Boolean for 2, 6, 13, 23 and the default; String for 7, 15,
        // 16, 17, 18 and 19. Callers must cast to match.
        switch (this.variant) {
            case 0:
                {
                    List flags = FlagRegistry.flags;
                    T2_2.y.get();
                    Long value = (Long) V2_2.D.b();
                    return value;
                }
            case 1:
                {
                    List flags = FlagRegistry.flags;
                    T2_2.y.get();
                    Long value = (Long) V2_2.e.b();
                    return value;
                }
            case 2:
                {
                    Z3_2 flagSource = (Z3_2) Y3_2.y.x.x;
                    Boolean enabled = (Boolean) a4_2.a.b();
                    return enabled;
                }
            case 3:
                {
                    List flags = FlagRegistry.flags;
                    T2_2.y.get();
                    Long value = (Long) V2_2.m0.b();
                    return value;
                }
            case 4:
                {
                    List flags = FlagRegistry.flags;
                    T2_2.y.get();
                    // The int cast keeps only the low 32 bits, so larger values wrap; for example
                    // 4294967297 becomes 1. The same holds for every variant returning an int.
                    return (int) ((Long) V2_2.m.b()).longValue();
                }
            case 5:
                {
                    List flags = FlagRegistry.flags;
                    T2_2.y.get();
                    Long value = (Long) V2_2.E.b();
                    return value;
                }
            case 6:
                {
                    List flags = FlagRegistry.flags;
                    G3_2.y.get();
                    Boolean enabled = (Boolean) I3_2.a.b();
                    return enabled;
                }
            case 7:
                {
                    List flags = FlagRegistry.flags;
                    T2_2.y.get();
                    return (String) V2_2.g.b();
                }
            case 8:
                {
                    List flags = FlagRegistry.flags;
                    G3_2.y.get();
                    Long value = (Long) I3_2.e.b();
                    return value;
                }
            case 9:
                {
                    List flags = FlagRegistry.flags;
                    G3_2.y.get();
                    return (int) ((Long) I3_2.d.b()).longValue();
                }
            case 10:
                {
                    List flags = FlagRegistry.flags;
                    T2_2.y.get();
                    return (int) ((Long) V2_2.q.b()).longValue();
                }
            case 11:
                {
                    List flags = FlagRegistry.flags;
                    T2_2.y.get();
                    return (int) ((Long) V2_2.o.b()).longValue();
                }
            case 12:
                {
                    List flags = FlagRegistry.flags;
                    T2_2.y.get();
                    Long value = (Long) V2_2.a0.b();
                    return value;
                }
            case 13:
                {
                    List flags = FlagRegistry.flags;
                    d3_2 flagSource = (d3_2) c3_2.y.x.x;
                    Boolean enabled = (Boolean) e3_2.b.b();
                    return enabled;
                }
            case 14:
                {
                    List flags = FlagRegistry.flags;
                    T2_2.y.get();
                    return (int) ((Long) V2_2.v.b()).longValue();
                }
            case 15:
                {
                    List flags = FlagRegistry.flags;
                    T2_2.y.get();
                    return (String) V2_2.Z.b();
                }
            case 16:
                {
                    List flags = FlagRegistry.flags;
                    T2_2.y.get();
                    return (String) V2_2.X.b();
                }
            case 17:
                {
                    List flags = FlagRegistry.flags;
                    T2_2.y.get();
                    return (String) V2_2.B.b();
                }
            case 18:
                {
                    List flags = FlagRegistry.flags;
                    T2_2.y.get();
                    return (String) V2_2.j.b();
                }
            case 19:
                {
                    List flags = FlagRegistry.flags;
                    T2_2.y.get();
                    return (String) V2_2.Y.b();
                }
            case 20:
                {
                    List flags = FlagRegistry.flags;
                    T2_2.y.get();
                    Long value = (Long) V2_2.W.b();
                    return value;
                }
            case 21:
                {
                    List flags = FlagRegistry.flags;
                    T2_2.y.get();
                    return (int) ((Long) V2_2.U.b()).longValue();
                }
            case 22:
                {
                    List flags = FlagRegistry.flags;
                    T2_2.y.get();
                    return (int) ((Long) V2_2.t.b()).longValue();
                }
            case 23:
                {
                    List flags = FlagRegistry.flags;
                    T2_2.y.get();
                    Boolean enabled = (Boolean) V2_2.A.b();
                    return enabled;
                }
            // Any variant outside 0 to 23, including negative ones, lands here.
            default:
                {
                    List flags = FlagRegistry.flags;
                    a3_2 flagSource = (a3_2) Z2_2.y.x.x;
                    Boolean enabled = (Boolean) b3_2.b.b();
                    return enabled;
                }
        }
    }

    @Override
    public long openAdDiffTime() {
        // Floors the remote value at 5000: a remote 2000 gives 5000, while 8000 stays 8000.
        return Math.max(RemoteSettings.getInstance().getLong("app_lock_ad_diff_time_open"), 5000L);
    }

    @Override
    public BannerConfig loadBannerConfig() {
        Log.d("MyId", "loadBannerConfig");
        // A new BannerConfig is built and parsed from the remote string on every call.
        BannerConfig bannerConfig = new BannerConfig();
        bannerConfig.parse(RemoteSettings.getInstance().getString("app_lock_banner_config"));
        return bannerConfig;
    }

    @Override
    public String rewardAdUnitId() {
        return RemoteSettings.getInstance().getString("app_lock_reward_admod_layer_1");
    }

    @Override
    public String openAdUnitId() {
        return RemoteSettings.getInstance().getString("app_lock_open_admod_layer_1");
    }

    @Override
    public long adDiffTime() {
        return RemoteSettings.getInstance().getLong("app_lock_ad_diff_time");
    }

    @Override
    public Object invokeThrowing(ProxyException proxyException) {
        // Throwing and catching lets sneakyThrow rethrow the same exception without a checked
        // throws clause; the method never returns normally, and the outer throw only satisfies the
        // compiler.
        try {
            throw proxyException;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public int bannerRemoteSize() {
        // The long is cast to int, so values beyond int range wrap as in get.
        return (int) RemoteSettings.getInstance().getLong("app_lock_banner_remote_size");
    }

    @Override
    public String testDeviceId() {
        return "TEST_DEVICE_ID_PLACEHOLDER";
    }

    @Override
    public String fullScreenAdUnitId() {
        return RemoteSettings.getInstance().getString("app_lock_full_admod_layer_1");
    }

    @Override
    public String bannerAdUnitId() {
        return RemoteSettings.getInstance().getString("app_lock_banner_admod_layer_1");
    }

    // Rethrows any throwable without declaring it as a checked exception.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
