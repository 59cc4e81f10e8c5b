package com.rendanex.base.lock;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;


import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import applock.AppProvider;
import model.AppInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;
import com.rendanex.base.data.AppDatabase;

/** AppProvider.syncApps: the installed apps merged with the saved lock choices. */
@RunWith(RobolectricTestRunner.class)
public class AppCatalogueTest {

    @After
    public void tearDown() {
        LockScreenTest.forgetDatabase();
    }

    private static void install(ShadowPackageManager pm, String pkg, long updated, Intent... handles) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.lastUpdateTime = updated;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.name = pkg;
        pm.installPackage(info);
        pm.setApplicationIcon(pkg, new BitmapDrawable(null, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));
        ComponentName main = new ComponentName(pkg, pkg + ".Main");
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addActivityIfNotPresent(main);
        pm.addIntentFilterForActivity(main, launcher);
        for (Intent intent : handles) {
            ResolveInfo resolve = new ResolveInfo();
            resolve.activityInfo = pm.addActivityIfNotPresent(main);
            pm.addResolveInfoForIntent(intent, resolve);
        }
    }

    private static AppInfo saved(String pkg, boolean locked, long updated) {
        AppInfo item = new AppInfo(pkg);
        item.title = pkg;
        item.locked = locked;
        item.lastUpdate = updated;
        item.icon = "/old/" + pkg + ".png";
        return item;
    }

    @Test
    public void syncKeepsChoicesLocksRiskyNewAppsAndDropsUninstalled() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        install(pm, "com.example.chat", 5);
        install(pm, "com.example.notes", 7);
        install(pm, "com.android.chrome", 9);
        install(pm, "com.example.dialer", 3, new Intent(Intent.ACTION_DIAL));
        install(pm, "com.example.photos", 8);
        AppDatabase.getInstance(app).appItemDao().insertAll(List.of(
                saved("com.example.chat", true, 5), saved("com.example.gone", true, 1),
                saved("com.example.photos", true, 4)));

        AppProvider.syncApps(app);

        Map<String, AppInfo> rows = new HashMap<>();
        for (Object row : AppProvider.loadSavedApps(app)) {
            rows.put(((AppInfo) row).packageName, (AppInfo) row);
        }
        assertFalse("an uninstalled app's row goes", rows.containsKey("com.example.gone"));
        AppInfo chat = rows.get("com.example.chat");
        assertTrue(chat.locked);
        assertEquals("an unchanged app keeps its icon", "/old/com.example.chat.png", chat.icon);
        assertFalse(rows.get("com.example.notes").locked);
        assertTrue(rows.get("com.android.chrome").locked && rows.get("com.android.chrome").recommended);
        assertTrue("a dialer is high risk", rows.get("com.example.dialer").locked);
        AppInfo photos = rows.get("com.example.photos");
        assertTrue("an updated app keeps the user's lock", photos.locked);
        assertEquals(8, photos.lastUpdate);
        assertEquals(new File(app.getFilesDir(), "app_icon/com.example.photos.png").getPath(), photos.icon);
        assertTrue(new File(photos.icon).exists());
    }
}
