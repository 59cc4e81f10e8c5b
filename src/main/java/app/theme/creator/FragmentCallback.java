package app.theme.creator;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.rendanex.base.ui.theme.creator.ThemeCreatorActivity;

import app.theme.ThemeLoader;
import app.ui.pager.LoadingDialog;
import app.ui.pager.ValueCallback;
import click.OnItemClickListener;
import model.BackgroundItem;
import model.KeypadItem;
import model.PadItem;

/**
 * The theme creator's list taps and catalogue results: 0 a keypad tap, 1 a background tap, 2 the
 * keypad catalogue's result, 3 the background catalogue's result. A stored item applies at once;
 * one still in storage downloads behind the loading dialog first.
 */
public final class FragmentCallback implements OnItemClickListener, ActivityResultCallback {
    public final ThemeCreatorFragment fragment;
    public final int kind;

    public FragmentCallback(ThemeCreatorFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onItemClick(int position) {
        ThemeCreatorActivity activity = (ThemeCreatorActivity) this.fragment.host;
        if (activity == null) {
            return;
        }
        ThemeLoader loader = activity.repository == null ? new ThemeLoader(activity, 2) : activity.repository;
        KeypadPickListener progress = new KeypadPickListener(activity);
        if (this.kind == 0) {
            this.fragment.keypadSelectedIndex = position;
            String path = ((KeypadItem) ((PadItem) this.fragment.keypadItems.get(position)).content).path;
            if (!path.startsWith("gs:")) {
                progress.onValueSelected(path);
                return;
            }
            showDialog(activity, progress);
            loader.downloadKeypad(path, progress);
            return;
        }
        this.fragment.backgroundSelectedIndex = position;
        BackgroundItem background = (BackgroundItem) ((PadItem) this.fragment.backgroundItems.get(position)).content;
        BackgroundPickListener picked = new BackgroundPickListener(activity);
        if (!background.path.startsWith("gs:")) {
            picked.onValueSelected(background.path);
            return;
        }
        showDialog(activity, picked);
        loader.downloadBackground(background.path, background.type, progress);
    }

    @Override
    public final void onActivityResult(Object result) {
        ActivityResult activityResult = (ActivityResult) result;
        Intent data = activityResult.getData();
        ThemeCreatorActivity activity = (ThemeCreatorActivity) this.fragment.host;
        if (activity == null || activityResult.getResultCode() != Activity.RESULT_OK || data == null) {
            return;
        }
        if (this.kind == 2) {
            this.fragment.keypadSelectedIndex = -1;
            new KeypadPickListener(activity).onValueSelected(data.getStringExtra("arg_keypad_path"));
        } else {
            this.fragment.backgroundSelectedIndex = -1;
            new BackgroundPickListener(activity).onValueSelected(data.getStringExtra("arg_bg_path"));
        }
    }

    private static void showDialog(ThemeCreatorActivity activity, ValueCallback onReady) {
        LoadingDialog dialog = new LoadingDialog(activity, onReady, 2131820617);
        dialog.create();
        dialog.show();
        activity.themeEditor = dialog;
    }
}
