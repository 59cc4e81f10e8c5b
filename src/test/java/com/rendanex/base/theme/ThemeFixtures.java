package com.rendanex.base.theme;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/** A theme catalogue in files/data and a local bucket (storage.dir) holding its full files. */
final class ThemeFixtures {
    static void write(File file, byte[] bytes) throws IOException {
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), bytes);
    }

    static byte[] png(int color) {
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    static void zip(File file, String... namesAndTexts) throws IOException {
        file.getParentFile().mkdirs();
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(file))) {
            for (int i = 0; i < namesAndTexts.length; i += 2) {
                out.putNextEntry(new ZipEntry(namesAndTexts[i]));
                String text = namesAndTexts[i + 1];
                out.write(text == null ? png(0xFF00FF00) : text.getBytes(StandardCharsets.UTF_8));
                out.closeEntry();
            }
        }
    }

    /** Catalogue: backgrounds New = a, b and Nature = c; keypads New = k1_pre, k2. */
    static File catalogue(Context ctx, File bucket) throws IOException {
        write(new File(ctx.getFilesDir(), "data/background.csv"), "New,Nature\nimage_a.jpg,image_c.jpg\nimage_b.jpg,\n".getBytes(StandardCharsets.UTF_8));
        write(new File(ctx.getFilesDir(), "data/keypad.csv"), "New\nk1_pre.png\nk2.png\n".getBytes(StandardCharsets.UTF_8));
        for (String bg : new String[]{"image_a.jpg", "image_b.jpg", "image_c.jpg"}) {
            write(new File(bucket, "applock_v2/bg/files/" + bg), png(0xFF3366CC));
        }
        for (String keypad : new String[]{"k1_pre.zip", "k2.zip"}) {
            zip(new File(bucket, "applock_v2/keypad/files/" + keypad), "0.png", null);
        }
        System.setProperty("storage.dir", bucket.getPath());
        return bucket;
    }

    /** Runs the main looper while background tasks finish. */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }
}
