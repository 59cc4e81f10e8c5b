package tasks;

import android.widget.Toast;

import com.rendanex.base.ui.theme.keypad.KeypadListActivity;

import app.task.TaskListener;
import app.ui.pager.LoadingDialog;

/**
 * Kind 26: reports a keypad download of the keypad catalogue on its loading dialog.
 */
public final class DownloadCallback implements TaskListener {
    public final int kind;
    public final KeypadListActivity activity;

    public DownloadCallback(int kind, KeypadListActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object result) {
        LoadingDialog dialog = this.activity.dialog;
        if (dialog != null) {
            dialog.animateProgress((String) result);
        }
    }

    @Override
    public final void onFailed(Exception exception) {
        LoadingDialog dialog = this.activity.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        Toast.makeText(this.activity, exception.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onProgress(String id, int progress) {
        LoadingDialog dialog = this.activity.dialog;
        if (dialog != null) {
            dialog.setProgress(progress);
        }
    }
}
