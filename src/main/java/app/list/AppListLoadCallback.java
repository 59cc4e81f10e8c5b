/*
 * Loads the crash list for CrashListActivity in two stages, chosen by kind. For kind 0, compute
 * returns the saved apps sorted with a comparator; for other kinds it returns the result of
 * syncing apps. onResult fills the activity's crashList and refreshes the adapter. If the list is
 * still empty, it shows a message and submits a kind 1 callback to rescan. A rescan result only
 * prompts the user when its size differs from the current list, and both stages skip their UI work
 * once the activity is finishing.
 */
package app.list;

import android.util.Log;

import applock.AppProvider;

import app.ui.AlertDialogBuilder;
import app.ui.TaskCallable;

import com.rendanex.base.ui.apps.CrashListActivity;

import java.util.ArrayList;
import java.util.List;

import E.h_2;
import kotlin.collections.CollectionsKt;
import ui.binding.TextInputListBinding;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

public final class AppListLoadCallback extends TaskCallable {
    // 0: initial load of the crash list, otherwise: rescan after an empty result
    public final int kind;
    public final CrashListActivity activity;

    public AppListLoadCallback(CrashListActivity app, int kind) {
        super(null);
        this.kind = kind;
        this.activity = app;
    }

    @Override
    public final void onResult(Object result) {
        switch (this.kind) {
            case 0:
                List list = (List) result;
                CrashListActivity app = this.activity;
                if (!app.isFinishing()) {
                    ArrayList appList = app.crashList;
                    // A null result leaves the previous list untouched. An empty non-null list
                    // clears it, which leads into the rescan branch below.
                    if (list != null) {
                        appList.clear();
                        appList.addAll(list);
                    }
                    if (appList.isEmpty()) {
                        String string = app.getString(2131820788);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        app.showDialogMessage(string);
                        // Submitted under the "scanApp" name. Loading is not dismissed here, so
                        // the indicator stays up until the rescan's onResult dismisses it.
                        app.submit2("scanApp", new AppListLoadCallback(app, 1));
                    } else {
                        app.dismissLoading();
                        RecyclerView.Adapter listAdapter = app.adapter;
                        if (listAdapter != null) {
                            listAdapter.notifyDataSetChanged();
                        }
                        ((TextInputListBinding) app.getBinding()).resultList.startLayoutAnimation();
                    }
                }
                return;
            default:
                List currentItems = (List) result;
                CrashListActivity activity = this.activity;
                if (!activity.isFinishing()) {
                    activity.dismissLoading();
                    ArrayList arrayList = activity.crashList;
                    // Only sizes are compared. With 3 current items, a rescan of 5 shows the
                    // dialog, while a rescan of 3 only logs, even if the items differ.
                    if (currentItems == null || currentItems.isEmpty() || arrayList.size() == currentItems.size()) {
                        String str = "onResult: do nothing";
                        Log.d("AppListActivity", str);
                    } else {
                        AlertDialogBuilder dialogBuilder = new AlertDialogBuilder(activity);
                        dialogBuilder.setTitle(2131821047);
                        dialogBuilder.setMessage(2131820833);
                        dialogBuilder.cancelable = true;
                        String string2 = activity.getString(2131820911);
                        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                        // The button listener gets the rescanned list, not crashList, so the new
                        // items travel with the dialog.
                        dialogBuilder.addButton(string2, 0, new ListUpdateClickListener(activity, currentItems, 1));
                        dialogBuilder.cancelOnTouchOutside = false;
                        dialogBuilder.build().show();
                    }
                }
                return;
        }
    }

    @Override
    public final Object compute(Object obj) {
        switch (this.kind) {
            case 0:
                CrashListActivity activity = this.activity;
                // checkNotNull throws if itemCounter is unset, so the activity must set it before
                // compute runs.
                Intrinsics.checkNotNull(activity.itemCounter);
                return CollectionsKt.toMutableList(CollectionsKt.sortedWith(AppProvider.loadSavedApps(activity), new h_2(5)));
            default:
                CrashListActivity activity2 = this.activity;
                Intrinsics.checkNotNull(activity2.itemCounter);
                return AppProvider.syncApps(activity2);
        }
    }
}
