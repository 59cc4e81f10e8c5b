package dialogs;

import android.app.Activity;
import android.content.Intent;

import app.ui.pager.ValueCallback;

/**
 * Kind 1: the background catalogue hands the chosen background's path back to the theme creator.
 */
public final class DialogCancelListener implements ValueCallback {
    public final int kind;
    public final Activity activity;

    public DialogCancelListener(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onValueSelected(String path) {
        this.activity.setResult(Activity.RESULT_OK, new Intent().putExtra("arg_bg_path", path));
        this.activity.finish();
    }
}
