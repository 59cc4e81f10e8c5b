package app.theme.creator;

import ui.binding.HomeScreenBinding;

import android.util.Log;

import com.rendanex.base.ui.theme.creator.ThemeCreatorActivity;

import java.util.ArrayList;

import app.ads.callback.ResultCallback;
import app.collection.ListUtils;
import app.model.ListItem;
import app.ui.pager.ValueCallback;
import z0.w_2;

/**
 * Applies the chosen background, then moves the list mark to backgroundSelectedIndex.
 */
public final class BackgroundPickListener implements ResultCallback, ValueCallback {
    public final ThemeCreatorActivity activity;

    public BackgroundPickListener(ThemeCreatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onValueSelected(String path) {
        Log.d("ThemeCreatorActivity", "useBackgroundClick: ".concat(path));
        ThemeCreatorActivity activity = this.activity;
        activity.applyBackground(path);
        ThemeCreatorFragment opt = activity.optionsFragment;

        if (opt != null) {
            // Clearing comes first, so at most the item at the index stays marked. An index of -1,
            // or one with no item, leaves none marked.
            opt.clearBackgroundSelection();
            ArrayList items = opt.backgroundItems;
            ListItem o = (ListItem) ListUtils.getOrNull(opt.backgroundSelectedIndex, items);

            if (o != null) {
                o.selected = true;
                HomeScreenBinding current = (HomeScreenBinding) opt.binding;

                if (current != null) {
                    w_2 adapter = current.secondList.getAdapter();

                    if (adapter != null) {
                        adapter.e(opt.backgroundSelectedIndex);
                    }
                }
            }
        }
    }

    @Override
    public void onAdClosed() {
        // Closing the ad finishes the activity.
        this.activity.finish();
    }
}
