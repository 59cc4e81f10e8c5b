package app.theme.creator;

import ui.binding.HomeScreenBinding;

import android.util.Log;
import android.widget.Toast;

import com.rendanex.base.ui.theme.creator.ThemeCreatorActivity;

import java.util.ArrayList;

import app.collection.ListUtils;
import app.model.ListItem;
import app.task.TaskListener;
import app.ui.pager.LoadingDialog;
import app.ui.pager.ValueCallback;
import z0.w_2;

/**
 * The keypad counterpart of BackgroundPickListener. It also passes task progress and failures to
 * the activity's themeEditor dialog.
 */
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
            // The result must be a String; any other type throws a ClassCastException here.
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

        Toast.makeText(activity, exception.getMessage(), 0).show();
    }

    @Override
    public void onValueSelected(String path) {
        ThemeCreatorActivity activity = this.activity;
        activity.applyKeyPadPath(path);
        ThemeCreatorFragment opt = activity.optionsFragment;

        if (opt != null) {
            // Clearing comes first, so at most the item at keypadSelectedIndex stays marked. An
            // index with no item leaves none marked.
            opt.clearKeypadSelection();
            ArrayList items = opt.keypadItems;
            ListItem o = (ListItem) ListUtils.getOrNull(opt.keypadSelectedIndex, items);

            if (o != null) {
                o.selected = true;
                HomeScreenBinding current = (HomeScreenBinding) opt.binding;

                if (current != null) {
                    w_2 adapter = current.cardList.getAdapter();

                    if (adapter != null) {
                        adapter.e(opt.keypadSelectedIndex);
                    }
                }
            }
        }
    }

    @Override
    public void onProgress(String id, int progress) {
        LoadingDialog progressDialog = this.activity.themeEditor;

        if (progressDialog != null) {
            progressDialog.setProgress(progress);
        }
    }
}
