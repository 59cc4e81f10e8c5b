/*
 * Flips the locked flag of one AppInfo when its row is clicked, writes that item to the database
 * and asks the list's adapter to redraw its position. The constructor that is called decides the
 * host: the AppListActivity constructor sets mode 0 and the ImportAppFragment constructor sets
 * mode 1. The two branches differ only in how they reach the context and the RecyclerView.
 */
package app.list;

import android.view.View;

import com.rendanex.base.ui.apps.AppListActivity;

import model.AppInfo;
import app.setup.ImportAppFragment;
import app.ui.BaseActivity;
import app.ui.BaseFragment;
import ui.binding.ChatInputBinding;
import ui.binding.RecyclerListBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.rendanex.base.data.AppDatabase;

public final class AppToggleClickListener implements View.OnClickListener {

    public final int mode;
    public final Object host;
    public final AppInfo item;
    /**
     * Adapter position to redraw; it must be the row that shows item, or a different row is
     * refreshed.
     */
    public final int position;

    public AppToggleClickListener(AppInfo item, AppListActivity appListActivity, int position) {
        this.mode = 0;
        this.item = item;
        this.host = appListActivity;
        this.position = position;
    }

    public AppToggleClickListener(ImportAppFragment importAppFragment, AppInfo item, int i) {
        this.mode = 1;
        this.host = importAppFragment;
        this.item = item;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        int i = this.position;
        Object obj = this.host;
        AppInfo appInfo = this.item;

        switch (mode) {
            case 0: {
                int i2 = AppListActivity.defaultCode;
                // The in-memory object is changed first and then passed to update, so the stored
                // row gets the new value.
                appInfo.locked = !appInfo.locked;
                BaseActivity baseActivity = (AppListActivity) obj;
                AppDatabase.getInstance(baseActivity).appItemDao().update(appInfo);
                RecyclerView.Adapter adapter = ((ChatInputBinding) baseActivity.getBinding()).messageList.getAdapter();
                if (adapter != null) {
                    // Only the clicked row is redrawn; if the list has no adapter, the database
                    // change still happens but nothing is redrawn.
                    adapter.notifyItemChanged(i);
                    break;
                }
                break;
            }

            default: {
                BaseFragment baseFragment = (ImportAppFragment) obj;
                baseFragment.getClass();
                appInfo.locked = !appInfo.locked;
                AppDatabase.getInstance(baseFragment.requireContext()).appItemDao().update(appInfo);
                // A null binding means the fragment has no view; the database is still updated,
                // but nothing is redrawn.
                RecyclerListBinding recyclerListBinding = (RecyclerListBinding) baseFragment.binding;
                if (recyclerListBinding != null) {
                    RecyclerView.Adapter adapter2 = recyclerListBinding.listView.getAdapter();
                    if (adapter2 != null) {
                        adapter2.notifyItemChanged(i);
                        break;
                    }
                }
                break;
            }
        }
    }
}
