package callbacks;

import android.widget.Toast;

import com.rendanex.base.ui.theme.bg.BackgroundListActivity;

import app.task.TaskListener;
import app.ui.pager.LoadingDialog;

/**
 * Kind 24: reports a background download of the background catalogue on its loading dialog.
 */
public final class CompletionCallback implements TaskListener {
    public final int kind;
    public final BackgroundListActivity activity;

    public CompletionCallback(int kind, BackgroundListActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object result) {
        LoadingDialog dialog = this.activity.progressDialog;
        if (dialog != null) {
            dialog.animateProgress((String) result);
        }
    }

    @Override
    public final void onFailed(Exception exception) {
        LoadingDialog dialog = this.activity.progressDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        Toast.makeText(this.activity, exception.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onProgress(String id, int progress) {
        LoadingDialog dialog = this.activity.progressDialog;
        if (dialog != null) {
            dialog.setProgress(progress);
        }
    }
}
