/*
 * Click handler for ManageSpaceActivity whose action is chosen by kind. Kind 0 asks the user to
 * confirm clearing all data and wires the OK button to a new listener of kind 2. Kind 1 deletes
 * the cache directory and shows a toast. Any other kind shows loading, sends LockService an
 * arg_stop request and submits a delete task.
 */
package app.setup;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.ui.AlertDialogBuilder;

import com.rendanex.base.ManageSpaceActivity;
import com.rendanex.base.R;
import com.rendanex.base.locker.LockService;

import java.io.File;

import kotlin.io.FilesKt;

public final class StorageClickListener implements View.OnClickListener {
    public final int kind;
    public final ManageSpaceActivity activity;

    public StorageClickListener(ManageSpaceActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ManageSpaceActivity activity = this.activity;
        switch (kind) {
            case 0:
                AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(activity);
                alertDialogBuilder.setTitle(R.string.label_clear_all_data);
                alertDialogBuilder.setMessage(R.string.confirm_to_clear_all_data);
                alertDialogBuilder.cancelable = true;
                String string = activity.getString(R.string.ok);
                // Kind 2 reaches the default branch, so clearing all data starts only once OK is
                // tapped.
                alertDialogBuilder.addButton(string, activity.getColor(R.color.danger_text), new StorageClickListener(activity, 2));
                String string2 = activity.getString(R.string.cancel);
                alertDialogBuilder.addButton(string2, 0, null);
                alertDialogBuilder.create().show();
                return;
            case 1:
                File cacheDir = activity.getCacheDir();
                // deleteRecursively removes the cache directory itself along with its contents and
                // returns false on partial failure; that result is ignored, and the toast shows in
                // either case.
                FilesKt.deleteRecursively(cacheDir);
                Toast.makeText(activity, R.string.successfully_cleared_cache_folder, 0).show();
                return;
            default:
                activity.showLoading();
                Intent intent = new Intent(activity, LockService.class);
                intent.putExtra("arg_stop", true);
                // startService does not wait for the service to handle arg_stop, so the delete
                // task is submitted right away.
                activity.startService(intent);
                activity.submit2("delete", new ScreenTask(0, activity));
                return;
        }
    }
}
