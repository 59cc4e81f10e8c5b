/*
 * Gathers a list of integer issue codes from the app database, stored preferences, the
 * installed-app list and device support, and also serves an image-loading layer as a resource
 * fetcher and loader factory. The fetcher side opens a raw resource as an AssetFileDescriptor and
 * later closes it, while createLoader picks a loader by kind. Both collectIssues and createLoader
 * read the context field, which only the two-argument constructor sets.
 */
package app.scan;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

import device.DeviceUtils;

import app.util.AppUtils;

import loader.DataFetcher;
import loader.FileLoader;
import loader.LoaderFactory;
import loader.LoaderRegistry;
import loader.ModelLoader;
import loader.ResourceUriLoader;
import com.rendanex.base.data.AppDatabase;

public final class IssueFetcher implements DataFetcher, LoaderFactory {
    public final int kind;
    public Context context;

    public IssueFetcher() {
        this.kind = 0;
    }

    public IssueFetcher(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public Class getDataClass() {
        return AssetFileDescriptor.class;
    }

    @Override
    public Object openResource(int resourceId, Resources.Theme theme, Resources resources) {
        return resources.openRawResourceFd(resourceId);
    }

    public ArrayList collectIssues() {
        ArrayList arrayList = new ArrayList();
        // Codes are appended in check order, so a full result reads 4, 1, 2, 3, 5; code 4 is added
        // when no locked apps are counted.
        if (AppDatabase.getInstance(context).appItemDao().countLockedApps() <= 0) {
            arrayList.add(Integer.valueOf(4));
        }
        if (((SharedPreferences) AppUtils.getAppDataStore(context).prefs).getInt("question_index", 0) <= 0) {
            arrayList.add(1);
        }
        // The loop stops at the first installed package in the helper's auto-start set, so code 2
        // is added at most once, and only when such a package exists and the stored flag is still
        // false.
        AutoStartHelper autoStartHelper = (AutoStartHelper) AutoStartHelper.instance.getValue();
        Context context = this.context;
        Iterator it = context.getPackageManager().getInstalledApplications(0).iterator();
        while (it.hasNext()) {
            if (!autoStartHelper.autoStartPackages.contains(((ApplicationInfo) it.next()).packageName)) {
                continue;
            }
            if (!((SharedPreferences) AppUtils.getAppDataStore(context).prefs).getBoolean("issue_auto_start", false)) {
                arrayList.add(2);
            }
            break;
        }
        if (DeviceUtils.supportsBatteryRestriction()
                && !((SharedPreferences) AppUtils.getAppDataStore(context).prefs).getBoolean("issue_battery_restrict", false)) {
            arrayList.add(3);
        }
        // Code 5 needs both stored paths to be empty strings.
        if (AppUtils.getAppDataStore(context).getBackgroundPath().length() == 0
                && AppUtils.getAppDataStore(context).getKeyPadPath().length() == 0) {
            arrayList.add(5);
        }
        return arrayList;
    }

    @Override
    public void closeResource(Object resource) throws IOException {
        ((AssetFileDescriptor) resource).close();
    }

    @Override
    public ModelLoader createLoader(LoaderRegistry loaderRegistry) {
        // Kind 2 gives a FileLoader, kind 1 a ResourceUriLoader that takes this object as its
        // source, and any other kind one built from the registry for Integer to
        // AssetFileDescriptor.
        switch (kind) {
            case 2: {
                return new FileLoader(context, 0);
            }
            case 1: {
                return new ResourceUriLoader(context, this);
            }
            default: {
                return new ResourceUriLoader(context, loaderRegistry.build(Integer.class, AssetFileDescriptor.class));
            }
        }
    }

}
