package util;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class BitmapUtils {
    /** Writes the bitmap as dir/name and returns its path, or "" when it can't be written. */
    public static String saveBitmap(Bitmap.CompressFormat format, File dir, Bitmap bitmap, String name) {
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(format, 100, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            return "";
        }
    }
}
