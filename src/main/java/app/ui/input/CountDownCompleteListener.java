package app.ui.input;

import androidx.activity.result.ActivityResultCallback;
import androidx.recyclerview.widget.RecyclerView;

import com.rendanex.base.ui.apps.AppListActivity;
import com.rendanex.base.ui.apps.CrashListActivity;
import com.rendanex.base.ui.apps.NewAppActivity;
import com.rendanex.base.ui.home.HomeActivity;
import com.rendanex.base.ui.hiden.IconHiddenActivity;

import app.ads.AdController;
import app.list.AppToggleClickListener;
import app.lock.ui.HomeActions;
import app.lock.ui.LinkClickListener;
import app.lock.ui.ProtectedAppsFragment;
import app.setup.ScreenTask;
import app.setup.ImportAppFragment;
import app.ui.AlertDialogBuilder;
import app.util.AppUtils;
import click.OnItemClickListener;

import com.google.android.gms.ads.nativead.OnNativeAdLoadedListener;
import com.google.android.gms.internal.ads.Qb;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.CountDownLatch;
import android.content.SharedPreferences;

import icon.IconAdapter;
import listener.AdEventListener;
import settings.LockSettings;
import ui.binding.ButtonListBinding;
import ui.binding.CheckBoxListBinding;
import ui.binding.TextInputListBinding;
import com.rendanex.base.data.AppDatabase;

/**
 * Row clicks and results of the app lists and the home screen, chosen by kind: 23 app list, 24
 * cover list, 25 new apps, 26 icon choice, 27 home after the app list, 28 home grid, 29 import
 * list.
 */
public final class CountDownCompleteListener implements OnItemClickListener, ActivityResultCallback, OnCompleteListener,
        OnNativeAdLoadedListener {
    public final int kind;
    public final Object target;

    public CountDownCompleteListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onComplete(Task task) {
        if (this.kind == 19) {
            ((CountDownLatch) this.target).countDown();
        }
    }

    /** Kind 5 fills the banner of an AdEventListener; kind 6 keeps the ad in an AdController. */
    @Override
    public final void onNativeAdLoaded(Qb nativeAd) {
        if (this.kind == 5) {
            ((AdEventListener) this.target).onNativeAdLoaded(nativeAd);
            return;
        }
        AdController controller = (AdController) this.target;
        controller.ad = nativeAd;
        controller.loading = false;
        controller.loadTime = System.currentTimeMillis();
        controller.provider.onLoaded(2);
    }

    @Override
    public final void onItemClick(int position) {
        switch (this.kind) {
            case 23: {
                AppListActivity activity = (AppListActivity) this.target;
                model.AppInfo item = (model.AppInfo) activity.adapter.items.get(position);
                new AppToggleClickListener(item, activity, position).onClick(null);
                return;
            }
            case 24: {
                CrashListActivity activity = (CrashListActivity) this.target;
                model.AppInfo item = (model.AppInfo) activity.adapter.items.get(position);
                item.useCover = !item.useCover;
                AppDatabase.getInstance(activity).appItemDao().update(item);
                notifyChanged(((TextInputListBinding) activity.getBinding()).resultList, position);
                return;
            }
            case 25: {
                NewAppActivity activity = (NewAppActivity) this.target;
                model.AppInfo item = (model.AppInfo) activity.packageList.get(position);
                item.locked = !item.locked;
                AppDatabase.getInstance(activity).appItemDao().update(item);
                notifyChanged(((CheckBoxListBinding) activity.getBinding()).list, position);
                return;
            }
            case 26: {
                IconHiddenActivity activity = (IconHiddenActivity) this.target;
                int picked = ((LockSettings) activity.icons.get(position)).iconResId;
                activity.selectedIndex = position;
                activity.isDefault = picked == ((SharedPreferences) AppUtils.getAppDataStore(activity).prefs).getInt("current_icon", 0);
                IconAdapter adapter = (IconAdapter) ((ButtonListBinding) activity.getBinding()).list.getAdapter();
                adapter.selectedRes = picked;
                adapter.notifyDataSetChanged();
                return;
            }
            case 28: {
                ProtectedAppsFragment fragment = (ProtectedAppsFragment) this.target;
                HomeActivity home = (HomeActivity) fragment.requireActivity();
                if (position == 0) {
                    new HomeActions(home, 0).onResult();
                    return;
                }
                model.AppInfo item = (model.AppInfo) fragment.items.get(position);
                AlertDialogBuilder builder = new AlertDialogBuilder(home);
                builder.title = item.title;
                builder.setMessage(com.rendanex.base.R.string.unlock_app_message);
                builder.addButton(home.getString(android.R.string.cancel), 0, null);
                builder.addButton(home.getString(com.rendanex.base.R.string.unlock_app),
                        home.getColor(2131100445), new LinkClickListener(fragment, item, position, 0));
                builder.cancelable = true;
                builder.create().show();
                return;
            }
            default: {
                ImportAppFragment fragment = (ImportAppFragment) this.target;
                model.AppInfo item = (model.AppInfo) fragment.items.get(position);
                new AppToggleClickListener(fragment, item, position).onClick(null);
            }
        }
    }

    @Override
    public final void onActivityResult(Object result) {
        HomeActivity home = (HomeActivity) this.target;
        if (!AppUtils.isLockActive(home)) {
            return;
        }
        ProtectedAppsFragment fragment = home.contentFragment;
        if (fragment == null) {
            home.showFragment(new ProtectedAppsFragment());
        } else {
            fragment.submit2("refreshList", new ScreenTask(4, fragment));
        }
    }

    private static void notifyChanged(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        if (adapter != null) {
            adapter.notifyItemChanged(position);
        }
    }
}
