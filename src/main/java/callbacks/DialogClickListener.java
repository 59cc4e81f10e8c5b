package callbacks;

import android.app.Activity;
import android.content.Intent;

import app.ui.pager.ValueCallback;

/**
 * Kind 5: the keypad catalogue hands the chosen keypad's path back to the theme creator.
 */
public final class DialogClickListener implements ValueCallback {
    public final int kind;
    public final Activity activity;

    public DialogClickListener(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onValueSelected(String path) {
        this.activity.setResult(Activity.RESULT_OK, new Intent().putExtra("arg_keypad_path", path));
        this.activity.finish();
    }
}
