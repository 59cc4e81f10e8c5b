package actions;

import android.app.Activity;

import callback.ResultCallback;

/**
 * Kind 5: once the ad shown on leaving the keypad catalogue has closed, the screen finishes.
 */
public final class ActionListener implements ResultCallback {
    public final int kind;
    public final Activity activity;

    public ActionListener(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onResult() {
        this.activity.finish();
    }
}
