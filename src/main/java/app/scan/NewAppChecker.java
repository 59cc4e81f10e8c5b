/*
 * Background thread that loads the installed and saved app lists and drops installed entries
 * matched by a predicate built over the saved list. It then saves an icon for each remaining app
 * and inserts them into the database. Set the context and handler fields before start, because run
 * reads both.
 */
package app.scan;

import applock.AppProvider;

import app.tasks.DispatchTask;

import app.ads.ActivityFunction;
import app.ads.FunctionPredicate;

import model.AppInfo;

import app.util.AppUtils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import com.rendanex.base.data.AppDatabase;

public final class NewAppChecker extends Thread {
  public Context context;
  public Handler handler;

  @Override
  public final void run() {
    super.run();
    Context context = this.context;
    final ArrayList installedApps = AppProvider.installedApps(context);
    final ArrayList appItems = AppProvider.loadSavedApps(context);
    installedApps.removeIf(new FunctionPredicate(new ActivityFunction(1, appItems), 1));
    Log.d(
        "ThreadCheckNewApp", "run: " + installedApps.size() + "/" + appItems.size());
    // This value, read once, decides the post below; the loop rereads the same preference for each
    // app and locks the app when it equals 1.
    int newAppAction = ((SharedPreferences) AppUtils.getAppDataStore(context).prefs).getInt("new_app_action", 0);
    Iterator it = installedApps.iterator();
    while (it.hasNext()) {
      AppInfo appInfo = (AppInfo) it.next();
      PackageManager packageManager = context.getPackageManager();
      appInfo.icon = AppProvider.saveAppIcon(context, packageManager, appInfo.packageName);
      if (((SharedPreferences) AppUtils.getAppDataStore(context).prefs).getInt("new_app_action", 0) == 1) {
        appInfo.locked = true;
      }
    }
    AppDatabase.getInstance(context).appItemDao().insertAll(installedApps);
    // Only action 0 with a non-empty list hands the new apps to the handler's thread as a
    // DispatchTask.
    if (newAppAction == 0 && !installedApps.isEmpty()) {
      handler.post(
          new DispatchTask(
              11,
              this,
              installedApps));
    }
  }
}
