/*
 * Listens to a rewarded ad, to a task and to a close result for the theme creator activity.
 * Earning the reward saves the chosen background and keypad paths. Closing the ad then either
 * opens the confirm dialog (kind 0) or finishes the activity (any other kind). Task progress,
 * success and failure go to the activity's themeEditor dialog, as in KeypadPickListener.
 */
package app.theme.creator;

import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.internal.ads.ja;
import com.rendanex.base.ui.theme.creator.ThemeCreatorActivity;

import app.ads.callback.AdListener;
import callback.ResultCallback;
import prefs.SharedPrefsHolder;
import app.task.TaskListener;
import app.ui.pager.LoadingDialog;
import app.util.AppUtils;

public final class ThemeCreatorAdListener implements AdListener, TaskListener, ResultCallback {
    /**
     * ThemeCreatorClickListener builds this with kind 2, so an ad shown from there ends by closing
     * the activity.
     */
    public final int kind;
    public final ThemeCreatorActivity activity;

    public ThemeCreatorAdListener(ThemeCreatorActivity activity, int type) {
        this.kind = type;
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        Log.d("ThemeCreatorActivity", "onSuccess: " + result);
        LoadingDialog dialog = this.activity.themeEditor;

        if (dialog != null) {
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
    public void onRewardEarned(ja item) {
        Log.d("ThemeCreatorActivity", "onRewardEarned: ");
        ThemeCreatorActivity activity = this.activity;
        SharedPrefsHolder prefs = AppUtils.getAppDataStore(activity);
        // The reward path stores a reward time of 0 and saves the same two paths as the direct
        // save. It does not show the confirm dialog; that comes from onResult for kind 0.
        prefs.setRewardTime(0L);
        prefs.setBackgroundPath(activity.savedBackgroundPath);
        prefs.setKeyPadPath(activity.keyPadPath);
        activity.hasCustomization = false;
    }

    @Override
    public void onResult() {
        ThemeCreatorActivity activity = this.activity;

        switch (this.kind) {
            case 0:
                Log.d("ThemeCreatorActivity", "onAdClose: ");
                activity.showConfirmDialog();
                return;
            default:
                activity.finish();
                return;
        }
    }

    @Override
    public void onProgress(String id, int progress) {
        LoadingDialog progressDialog = this.activity.themeEditor;

        if (progressDialog != null) {
            progressDialog.setProgress(progress);
        }
    }

    @Override
    public void onRewardNotReady() {
        // Only logged: nothing is saved and no dialog changes when the reward is not ready.
        Log.d("ThemeCreatorActivity", "onRewardNotReady: ");
    }
}
