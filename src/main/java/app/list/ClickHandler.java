/*
 * Closes NewAppActivity on click. Kind 0 first stores new-app mode -1, then finishes, while other
 * kinds only finish.
 */
package app.list;

import android.app.Activity;
import android.view.View;

import app.util.AppUtils;

import com.rendanex.base.ui.apps.NewAppActivity;

public final class ClickHandler implements View.OnClickListener {
    // 0: reset the new-app setting and close, otherwise: just close
    public final int kind;
    public final NewAppActivity activity;

    public ClickHandler(NewAppActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Activity activity = this.activity;
        switch (this.kind) {
            case 0:
                int resetInit = NewAppActivity.classInit;
                // Stores -1, a value distinct from the 1 and 0 that the new-app switch writes,
                // before closing.
                AppUtils.getAppDataStore(activity).setNewAppMode(-1);
                activity.finish();
                break;
            default:
                int closeInit = NewAppActivity.classInit;
                activity.finish();
                break;
        }
    }
}
