package com.rendanex.base.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Color;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.zip.GZIPOutputStream;

import app.task.TaskListener;
import app.theme.ThemeLoader;
import keypad.KeypadConfig;
import model.BackgroundItem;
import model.KeypadItem;

/** ThemeLoader's catalogue, download and keypad-config rules. */
@RunWith(RobolectricTestRunner.class)
public class ThemeLoaderTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private final Application app = RuntimeEnvironment.getApplication();
    private final ThemeLoader loader = new ThemeLoader(app, 2);

    @After
    public void tearDown() {
        System.clearProperty("storage.dir");
    }

    static final class Result implements TaskListener {
        Object value;
        Exception error;

        @Override
        public void onSuccess(Object result) {
            value = result;
        }

        @Override
        public void onFailed(Exception exception) {
            error = exception;
        }

        @Override
        public void onProgress(String id, int progress) {
        }
    }

    @Test
    public void catalogueTypesByPrefixAndPrefersLocalFiles() throws Exception {
        ThemeFixtures.write(new File(app.getFilesDir(), "data/background.csv"),
                "New,Live\nimage_a.jpg,video_v.jpg\n,sky.jpg\n".getBytes(StandardCharsets.UTF_8));
        ThemeFixtures.write(new File(app.getFilesDir(), "data/keypad.csv"), "New\nk1.png\nk2.png\n".getBytes(StandardCharsets.UTF_8));
        File video = new File(app.getFilesDir(), "background/video_v.mp4");
        ThemeFixtures.write(video, new byte[]{1});
        File keypad = new File(app.getFilesDir(), "keypad/k2.png");
        ThemeFixtures.write(keypad, new byte[]{1});

        assertEquals(2, loader.getThemeCategories().size());
        ArrayList<BackgroundItem> live = loader.getBackgroundsByCategory("Live");
        assertEquals(video.getPath(), live.get(0).path);
        assertEquals(2, live.get(0).type);
        assertEquals("gs://storage-bucket.example/applock_v2/bg/thumbs/sky.jpg", live.get(1).path);
        assertEquals(1, live.get(1).type);
        ArrayList<BackgroundItem> fresh = loader.getBackgroundsByCategory("New");
        assertEquals(1, fresh.size());
        assertEquals(3, fresh.get(0).type);
        assertTrue(loader.getBackgroundsByCategory("Missing").isEmpty());
        ArrayList<KeypadItem> keypads = loader.getKeypadsByCategory("New");
        assertEquals("gs://storage-bucket.example/applock_v2/keypad/thumbs/k1.png", keypads.get(0).path);
        assertEquals(keypad.getPath(), keypads.get(1).path);
    }

    @Test
    public void backgroundDownloadFailsOnBadUrlOrMissingObjectAndReusesLocalCopy() throws Exception {
        System.setProperty("storage.dir", tmp.getRoot().getPath());
        Result bad = new Result();
        loader.downloadBackground("gs://b/", 3, bad);
        assertEquals("Url invalid", bad.error.getMessage());

        Result missing = new Result();
        loader.downloadBackground("gs://b/applock_v2/bg/thumbs/image_z.jpg", 3, missing);
        ThemeFixtures.settle();
        assertTrue(missing.error != null && missing.value == null);
        assertFalse(new File(app.getFilesDir(), "background/image_z.jpg").exists());

        File local = new File(app.getFilesDir(), "background/video_v.mp4");
        ThemeFixtures.write(local, new byte[]{1});
        Result reused = new Result();
        loader.downloadBackground("gs://b/applock_v2/bg/thumbs/video_v.jpg", 2, reused);
        assertEquals(local.getPath(), reused.value);
    }

    @Test
    public void keypadDownloadUsesLocalFolderFreshCacheAndRefusesEscapingEntries() throws Exception {
        Result local = new Result();
        loader.downloadKeypad("/data/keypad/abc/thumb.png", local);
        assertEquals("/data/keypad/abc/", local.value);

        ThemeFixtures.zip(new File(app.getCacheDir(), "k3.zip"), "1.png", null);
        Result cached = new Result();
        loader.downloadKeypad("gs://b/applock_v2/keypad/thumbs/k3.png", cached);
        assertTrue(new File((String) cached.value, "1.png").isFile());

        ThemeFixtures.zip(new File(app.getCacheDir(), "evil.zip"), "../../escaped.txt", "x");
        Result evil = new Result();
        loader.downloadKeypad("gs://b/applock_v2/keypad/thumbs/evil.png", evil);
        assertNull(evil.value);
        assertTrue(evil.error != null);
        assertFalse(new File(app.getFilesDir(), "escaped.txt").exists());
    }

    @Test
    public void keypadConfigReadsGzippedColoursOrFallsBackToBuiltIns() throws Exception {
        File folder = tmp.newFolder("kp");
        try (GZIPOutputStream out = new GZIPOutputStream(new FileOutputStream(new File(folder, "config.svg")))) {
            out.write(("<svg xmlns=\"http://www.w3.org/2000/svg\"><g id=\"colors\">"
                    + "<rect id=\"path\" fill=\"#ff0000\" fill-opacity=\"0.5\"/>"
                    + "<rect id=\"text\" fill=\"none\" stroke=\"#00ff00\"/></g></svg>").getBytes(StandardCharsets.UTF_8));
        }
        ThemeFixtures.write(new File(folder, "0.png"), ThemeFixtures.png(Color.BLUE));
        Future<KeypadConfig> task = Executors.newSingleThreadExecutor().submit(() -> loader.loadKeypadConfig(folder.getPath(), 2));
        while (!task.isDone()) {
            ThemeFixtures.settle();
        }
        KeypadConfig themed = task.get();
        assertEquals(Color.argb(127, 255, 0, 0), themed.pathColor);
        assertEquals(Color.GREEN, themed.textColor);
        assertTrue(themed.drawables.keySet().containsAll(java.util.Arrays.asList("0", "fill", "empty")));

        KeypadConfig builtIn = loader.loadKeypadConfig("", 1);
        assertEquals(Color.WHITE, builtIn.pathColor);
        assertEquals(Color.BLACK, builtIn.textColor);
        assertTrue(builtIn.drawables.containsKey("0"));
    }
}
