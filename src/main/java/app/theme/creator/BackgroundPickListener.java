/*
 * Applies a background path chosen from a list, moves the highlight in the background list to
 * match, and closes the activity when a plain result arrives. onValueSelected first hands the path
 * to the activity. It then clears the old mark in the options fragment and marks the item at
 * backgroundSelectedIndex, which the fragment must already have set.
 */
package app.theme.creator;

import ui.binding.HomeScreenBinding;

import android.util.Log;

import com.rendanex.base.ui.theme.creator.ThemeCreatorActivity;

import java.util.ArrayList;

import callback.ResultCallback;
import kotlin.collections.CollectionsKt;
import model.PadItem;
import app.ui.pager.ValueCallback;
import androidx.recyclerview.widget.RecyclerView;

public final class BackgroundPickListener implements ResultCallback, ValueCallback {
    public final ThemeCreatorActivity activity;

    public BackgroundPickListener(ThemeCreatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onValueSelected(String path) {
        Log.d("ThemeCreatorActivity", "useBackgroundClick: ".concat(path));
        ThemeCreatorActivity activity = this.activity;
        activity.onBackgroundChange(path);
        ThemeCreatorFragment opt = activity.optionsFragment;

        if (opt != null) {
            opt.clearBackgroundSelection();
            ArrayList items = opt.backgroundItems;
            // getOrNull yields null for the default index -1 or for any index past the end; the
            // old mark is then cleared and nothing new is marked.
            PadItem o = (PadItem) CollectionsKt.getOrNull(items, opt.backgroundSelectedIndex);

            if (o != null) {
                o.selected = true;
                HomeScreenBinding current = (HomeScreenBinding) opt.binding;

                if (current != null) {
                    RecyclerView.Adapter adapter = current.secondList.getAdapter();

                    if (adapter != null) {
                        // Only the newly marked row is refreshed here, because
                        // clearBackgroundSelection already refreshed the rows it unmarked.
                        adapter.notifyItemChanged(opt.backgroundSelectedIndex);
                    }
                }
            }
        }
    }

    @Override
    public void onResult() {
        this.activity.finish();
    }
}
