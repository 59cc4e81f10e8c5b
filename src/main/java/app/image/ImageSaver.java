package app.image;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * Writes a bitmap to dir/name in the given format and returns the file's path.
 */
public final class ImageSaver {
    public static String save(Bitmap.CompressFormat format, File dir, Bitmap bitmap, String name) {
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(format, 100, out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return file.getPath();
    }
}
