/*
 * Camera callback that saves each captured picture in a "selfie" folder under the app's files
 * directory and records it in the database. The picture is written asynchronously and the record
 * insert runs on a new thread, so neither blocks the caller.
 */
package app.lock;

import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.PictureResult;
import com.rendanex.base.ui.lockview.LockActivity;

import java.io.File;

import model.SelfieRecord;
import com.rendanex.base.data.AppDatabase;

public final class LockActivityHolder extends CameraListener {
    public final LockActivity activity;

    public LockActivityHolder(LockActivity lockActivity) {
        this.activity = lockActivity;
    }

    @Override
    public final void onPictureTaken(PictureResult result) {
        long time = System.currentTimeMillis();
        File dir = new File(activity.getFilesDir(), "selfie");
        dir.mkdirs();
        // The file name and the record id share one millisecond timestamp: a time of 5000 gives
        // "5000.jpg" and id 5000. When the callback receives no file, nothing is recorded.
        File file = new File(dir, time + ".jpg");
        String pkg = activity.targetPackage;
        result.toFile(file, saved -> {
            if (saved == null) {
                return;
            }
            SelfieRecord record = new SelfieRecord(pkg, saved.getAbsolutePath());
            record.id = time;
            new Thread(() -> AppDatabase.getInstance(activity).selfieDao().insert(record)).start();
        });
    }
}
