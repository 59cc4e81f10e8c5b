package actions;

import android.app.Activity;

import callback.ResultCallback;

/**
 * Kind 2: once the ad shown on leaving the background catalogue has closed, the screen finishes.
 */
public final class PasscodeCallback implements ResultCallback {
    public final int kind;
    public final Activity activity;

    public PasscodeCallback(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onResult() {
        this.activity.finish();
    }
}
