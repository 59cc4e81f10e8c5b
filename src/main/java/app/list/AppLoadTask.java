/*
 * Background task for the app list screen, where compute produces a value and onResult applies it
 * to the activity. Mode 0 loads the saved apps, mode 1 locks every recommended unlocked app and
 * returns how many it changed, and any other mode syncs apps through AppProvider. The modes chain
 * through the activity's submit2: an empty load submits a sync, and a lock pass ends by showing
 * loading and submitting a fresh mode 0 load. Every onResult branch returns early if the activity
 * is finishing.
 */
package app.list;

import android.util.Log;
import android.widget.Toast;

import com.rendanex.base.ui.apps.AppListActivity;

import java.util.ArrayList;
import java.util.List;

import model.AppInfo;
import app.ui.AlertDialogBuilder;
import app.ui.TaskCallable;
import applock.AppProvider;
import ui.binding.ChatInputBinding;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;
import com.rendanex.base.data.AppDatabase;

public final class AppLoadTask extends TaskCallable {

    public final int mode;
    public final AppListActivity activity;

    public AppLoadTask(AppListActivity activity, int mode) {
        super(null);
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object compute(Object obj) {
        switch (mode) {
            case 0: {
                AppListActivity appListActivity = this.activity;
                // The activity's itemCounter must be set, or checkNotNull throws before the load
                // runs.
                Object obj2 = appListActivity.itemCounter;
                Intrinsics.checkNotNull(obj2);
                return AppProvider.loadSavedApps(appListActivity);
            }

            case 1: {
                AppListActivity appListActivity = this.activity;
                ArrayList arrayList = appListActivity.appList;
                int i = 0;
                // Each matching AppInfo is changed in memory and then written to the database one
                // row at a time. For example, with two recommended apps where one is already
                // locked, one row is updated and 1 is returned.
                for (Object next : arrayList) {
                    AppInfo appInfo = (AppInfo) next;
                    if (appInfo.recommended && !appInfo.locked) {
                        appInfo.locked = true;
                        i++;
                        AppDatabase.getInstance(appListActivity).appItemDao().update(appInfo);
                    }
                }
                return i;
            }

            default: {
                AppListActivity appListActivity = this.activity;
                Object obj3 = appListActivity.itemCounter;
                Intrinsics.checkNotNull(obj3);
                return AppProvider.syncApps(appListActivity);
            }
        }
    }

    @Override
    public final void onResult(Object obj) {

        switch (mode) {
            case 0: {
                List list = (List) obj;
                AppListActivity activity2 = this.activity;
                if (!activity2.isFinishing()) {
                    ArrayList arrayList = activity2.appList;
                    // A null result keeps the current rows. A non-null result replaces the
                    // contents of the same ArrayList instance.
                    if (list != null) {
                        arrayList.clear();
                        arrayList.addAll(list);
                    }
                    // An empty list leads to a scan: a message dialog is shown instead of
                    // dismissing loading, and a mode 2 sync is submitted.
                    if (arrayList.isEmpty()) {
                        String string = activity2.getString(2131820788);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        activity2.showDialogMessage(string);
                        activity2.submit2("scanApp", new AppLoadTask(activity2, 2));
                        break;
                    } else {
                        activity2.dismissLoading();
                        RecyclerView.Adapter adapter = activity2.adapter;
                        if (adapter != null) {
                            // The whole list is refreshed and then the layout animation is
                            // replayed.
                            adapter.notifyDataSetChanged();
                        }
                        ((ChatInputBinding) activity2.getBinding()).messageList.startLayoutAnimation();
                        break;
                    }
                }
                break;
            }

            case 1: {
                Integer count = (Integer) obj;
                AppListActivity appListActivity = this.activity;
                if (!appListActivity.isFinishing()) {
                    appListActivity.dismissLoading();
                    String string2 = appListActivity.getString(2131820798);
                    // The toast passes duration 0 (Toast.LENGTH_SHORT) and shows the count, e.g.
                    // "… (3)". A mode 0 reload follows so the list reflects the new lock states.
                    Toast.makeText(appListActivity, string2 + " (" + count + ")", 0).show();

                    appListActivity.showLoading();
                    appListActivity.submit2("load_app", new AppLoadTask(appListActivity,
                            0));
                    break;
                }
                break;
            }

            default: {
                List list2 = (List) obj;
                AppListActivity activity3 = this.activity;
                if (!activity3.isFinishing()) {
                    activity3.dismissLoading();
                    // A dialog appears only when the sync returns a non-empty list whose size
                    // differs from the current one. Equal sizes are treated as no change even if
                    // the rows differ; for example, 10 current rows and 12 scanned rows show the
                    // dialog.
                    if (list2 == null || list2.isEmpty() || activity3.appList.size() == list2.size()) {
                        Log.d("AppListActivity", "onResult: do nothing");
                    } else {
                        AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(activity3);
                        alertDialogBuilder.setTitle(2131821047);
                        alertDialogBuilder.setMessage(2131820833);
                        alertDialogBuilder.closable = true;
                        String string3 = activity3.getString(2131820911);
                        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                        // The button hands the scanned list to ListUpdateClickListener mode 0,
                        // which replaces appList with it.
                        alertDialogBuilder.addButton(string3, 0, new ListUpdateClickListener(activity3, list2, 0));
                        alertDialogBuilder.cancelable = false;
                        alertDialogBuilder.build().show();
                    }
                }
                break;
            }
        }
    }
}
