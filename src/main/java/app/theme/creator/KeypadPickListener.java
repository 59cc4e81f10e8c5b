/*
 * Handles keypad work for the theme creator activity. It reports a task's progress, success and
 * failure to the activity's themeEditor dialog, and it applies a keypad path chosen from a list.
 * Selection follows the background flow: apply the path, clear old marks in firstList, then mark
 * the item at keypadSelectedIndex.
 */
package app.theme.creator;

import ui.binding.HomeScreenBinding;

import android.util.Log;
import android.widget.Toast;

import com.rendanex.base.ui.theme.creator.ThemeCreatorActivity;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import model.PadItem;
import app.task.TaskListener;
import app.ui.pager.LoadingDialog;
import app.ui.pager.ValueCallback;
import androidx.recyclerview.widget.RecyclerView;

public final class KeypadPickListener implements ValueCallback, TaskListener {
    public final ThemeCreatorActivity activity;

    public KeypadPickListener(ThemeCreatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        Log.d("ThemeCreatorActivity", "onSuccess: " + result);
        LoadingDialog dialog = this.activity.themeEditor;

        if (dialog != null) {
            // The task result is cast to String, so a task reporting here must succeed with a
            // String value.
            dialog.animateProgress((String) result);
        }
    }

    @Override
    public void onFailed(Exception exception) {
        Log.d("ThemeCreatorActivity", "onFailed: " + exception);
        ThemeCreatorActivity activity = this.activity;
        LoadingDialog progressDialog = activity.themeEditor;

        if (progressDialog != null) {
            progressDialog.dismiss();
        }

        // 0 is Toast.LENGTH_SHORT. The dialog was dismissed just above, so a failure leaves only
        // the toast on screen.
        Toast.makeText(activity, exception.getMessage(), 0).show();
    }

    @Override
    public void onValueSelected(String path) {
        ThemeCreatorActivity activity = this.activity;
        activity.applyKeyPadPath(path);
        ThemeCreatorFragment opt = activity.optionsFragment;

        if (opt != null) {
            opt.clearKeypadSelection();
            ArrayList items = opt.keypadItems;
            // While keypadSelectedIndex is still -1 or out of range, getOrNull gives null and no
            // item is marked after the clear.
            PadItem o = (PadItem) CollectionsKt.getOrNull(items, opt.keypadSelectedIndex);

            if (o != null) {
                o.selected = true;
                HomeScreenBinding current = (HomeScreenBinding) opt.binding;

                if (current != null) {
                    RecyclerView.Adapter adapter = current.firstList.getAdapter();

                    if (adapter != null) {
                        adapter.notifyItemChanged(opt.keypadSelectedIndex);
                    }
                }
            }
        }
    }

    @Override
    public void onProgress(String id, int progress) {
        LoadingDialog progressDialog = this.activity.themeEditor;

        if (progressDialog != null) {
            // The progress value is passed on unchanged, and nothing happens while no dialog
            // exists.
            progressDialog.setProgress(progress);
        }
    }
}
