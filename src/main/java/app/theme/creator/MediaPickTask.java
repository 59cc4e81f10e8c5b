/*
 * Runs the two image jobs of the theme creator as tasks: compute does the work and returns a saved
 * file path or null, and onResult acts on that path in the activity. Kind 0 decodes a picked image
 * Uri through Glide, writes it as a JPEG in the cache and applies it as the new background. Any
 * other kind writes a given bitmap into the theme files folder and then saves the theme, unless
 * premium items block a non-premium user, in which case an unlock dialog is shown. Both kinds read
 * and write fields of the shared activity.
 */
package app.theme.creator;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Parcelable;
import android.util.Log;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.FutureTarget;
import com.rendanex.base.ui.theme.creator.ThemeCreatorActivity;

import manager.BillingManager;
import app.AppGlobals;
import app.image.ImageSaver;
import prefs.SharedPrefsHolder;
import app.theme.ThemeLoader;
import app.ui.OptionDialog;
import app.ui.TaskCallable;
import app.util.AppUtils;

import java.io.File;

public final class MediaPickTask extends TaskCallable {
    /**
     * Fixed at construction. 0 selects the Uri branch in both methods and any other value the
     * bitmap branch, so the data passed in must match the kind.
     */
    public final int kind;
    public final ThemeCreatorActivity activity;

    public MediaPickTask(Parcelable data, ThemeCreatorActivity activity, int type) {
        super(data);
        this.kind = type;
        this.activity = activity;
    }

    @Override
    public final void onResult(Object result) {
        switch (this.kind) {
            case 0: {
                String path = (String) result;
                ThemeCreatorActivity activity = this.activity;

                // The task can finish after the user has left, and a finishing activity gets no
                // dialog changes or toasts.
                if (!activity.isFinishing()) {
                    activity.dismissLoading();

                    if (path != null) {
                        ThemeCreatorFragment fragment = activity.optionsFragment;

                        if (fragment != null) {
                            // A picked image replaces any list choice, so the background list is
                            // unmarked before the path is applied.
                            fragment.clearBackgroundSelection();
                        }

                        activity.onBackgroundChange(path);
                    }
                    else {
                        // Shown when compute returned null, that is, when loading or saving the
                        // picked image failed.
                        Toast.makeText(activity, 2131820808, 0).show();
                    }
                }
                return;
            }
            default: {
                String path = (String) result;
                ThemeCreatorActivity activity = this.activity;

                if (!activity.isFinishing()) {
                    if (path != null) {
                        // Stored before the premium check so that both the dialog flow and the
                        // direct save read the same path from the activity.
                        activity.savedBackgroundPath = path;
                        BillingManager billingManager = AppGlobals.billingManager;

                        // Non-premium users need to unlock premium items before saving.
                        if (!billingManager.isPremium()
                                && (AppUtils.isPreKey(activity.backgroundPath) || AppUtils.isPreKey(activity.keyPadPath))) {
                            // Kind 3 makes the listener dispatch on the clicked button's id, so
                            // one listener serves every button of the dialog.
                            ThemeCreatorClickListener clickListener = new ThemeCreatorClickListener(activity, 3);
                            OptionDialog dialog = new OptionDialog(activity, 2131886107, 2);
                            dialog.data = clickListener;
                            dialog.create();
                            dialog.show();
                            // Kept on the activity so the click listener can later update or
                            // dismiss this same dialog.
                            activity.premiumDialog = dialog;
                        }
                        else {
                            SharedPrefsHolder prefs = AppUtils.getAppDataStore(activity);
                            // The direct save resets the reward time to 0, whereas the dialog
                            // button with id 2131296472 stores the current time.
                            prefs.setRewardTime(0L);
                            prefs.setBackgroundPath(activity.savedBackgroundPath);
                            prefs.setKeyPadPath(activity.keyPadPath);
                            activity.hasCustomization = false;
                            activity.showConfirmDialog();
                        }
                    }
                    else {
                        Toast.makeText(activity, 2131820765, 0).show();
                    }
                }
                return;
            }
        }
    }

    @Override
    public final Object compute(Object data) {
        switch (this.kind) {
            case 0: {
                Uri uri = (Uri) data;
                ThemeCreatorActivity activity = this.activity;
                String path;

                // Any failure in loading or saving ends in the catch and returns null. onResult
                // reports that null with a toast.
                try {
                    // The decode is capped at 1080 by 1080 pixels, so a large photo is not loaded
                    // at full size.
                    RequestBuilder request = Glide.with(activity).asBitmap().override(1080, 1080);
                    RequestBuilder loaded = request.load(uri);
                    FutureTarget target = loaded.submit();
                    // get blocks until Glide finishes loading, so this branch has to run off the
                    // main thread.
                    Bitmap bitmap = (Bitmap) target.get();
                    Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
                    ThemeLoader repository = activity.repository;
                    File file = new File(repository.context.getCacheDir(), "cache_background");
                    // The folder is created on first use. The fixed file name means each new pick
                    // overwrites the previous one.
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                    path = ImageSaver.save(format, file, bitmap, "pick_background.jpg");
                }
                catch (Exception e) {
                    Log.d("ThemeCreatorActivity", "cloneMedia err: ", e);
                    path = null;
                }
                return path;
            }
            default: {
                Bitmap result = (Bitmap) data;
                Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
                ThemeLoader repository = this.activity.repository;
                // The file is named by the current time in milliseconds, so each saved theme gets
                // its own file. This branch has no catch, so a failure leaves compute by exception
                // rather than by returning null.
                return ImageSaver.save(format, repository.getFilesSubdir("theme"), result, System.currentTimeMillis() + ".jpg");
            }
        }
    }
}
