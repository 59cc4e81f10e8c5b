package com.rendanex.base.lock;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.controls.PictureFormat;
import com.rendanex.base.R;
import com.rendanex.base.locker.LockService;
import com.rendanex.base.ui.lockview.LockActivity;
import com.rendanex.base.ui.selfie.SelfieActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.List;

import model.SelfieRecord;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import com.rendanex.base.data.AppDatabase;

/** Intruder selfies: the lock screen's hidden camera, the selfie switch and counter, the photo list. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class SelfieTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FRONT, true);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        LockService.loopCount = 0;
    }

    @After
    public void tearDown() {
        LockScreenTest.forgetDatabase();
    }

    private static SelfieActivity open() {
        SelfieActivity activity = Robolectric.buildActivity(SelfieActivity.class).setup().get();
        for (int i = 0; i < 20 && ((RecyclerView) activity.findViewById(R.id.list)).getChildCount() == 0; i++) {
            LockScreenTest.idle(200);
            LockScreenTest.sleep(50);
        }
        LockScreenTest.idle(500);
        return activity;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void lockScreenKeepsAHiddenFrontCameraAndSavesItsSnapshots() throws Exception {
        LockScreenTest.prefs().edit().putString("lock_code", "1234").putInt("capture_attempts", 0).commit();
        assertEquals(null, LockScreenTest.launch(true, false).cameraView);
        LockScreenTest.prefs().edit().putInt("capture_attempts", 2).commit();
        LockActivity activity = LockScreenTest.launch(true, false);
        assertNotNull(activity.cameraView);
        assertEquals(activity.binding.cameraContainer, activity.cameraView.getParent());

        // the camera hands a snapshot to the listeners the lock screen added
        Constructor<PictureResult.Stub> stubs = PictureResult.Stub.class.getDeclaredConstructor();
        stubs.setAccessible(true);
        PictureResult.Stub stub = stubs.newInstance();
        stub.data = new byte[] {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9};
        stub.format = PictureFormat.JPEG;
        Constructor<PictureResult> results = PictureResult.class.getDeclaredConstructor(PictureResult.Stub.class);
        results.setAccessible(true);
        Field listeners = CameraView.class.getDeclaredField("mListeners");
        listeners.setAccessible(true);
        for (CameraListener listener : (List<CameraListener>) listeners.get(activity.cameraView)) {
            listener.onPictureTaken(results.newInstance(stub));
        }
        for (int i = 0; i < 3; i++) {
            LockScreenTest.sleep(200);
            LockScreenTest.idle(100);
        }
        Cursor row = AppDatabase.getInstance(app).getOpenHelper().getReadableDatabase().query("SELECT pkg, path FROM selfie");
        assertTrue(row.moveToFirst());
        assertEquals(LockScreenTest.PKG, row.getString(0));
        assertTrue(new File(row.getString(1)).length() == 4);
    }

    @Test
    public void switchAndCounterSetTheAttemptsBeforeAPhoto() {
        LockScreenTest.prefs().edit().putInt("capture_attempts", 0).commit();
        SelfieActivity activity = open();
        CompoundButton toggle = activity.findViewById(R.id.switch_selfie);
        assertFalse(toggle.isChecked());
        toggle.setPressed(true);
        toggle.performClick();
        LockScreenTest.idle(500);
        assertEquals(3, LockScreenTest.prefs().getInt("capture_attempts", 0));
        TextView count = activity.findViewById(R.id.text_selfie_title);
        activity.findViewById(R.id.btn_back).performClick();
        assertEquals(4, LockScreenTest.prefs().getInt("capture_attempts", 0));
        assertEquals("4", count.getText().toString());
        for (int i = 0; i < 4; i++) {
            activity.findViewById(R.id.btn_selfie_menu).performClick();
        }
        assertEquals("never below one", 1, LockScreenTest.prefs().getInt("capture_attempts", 0));
        assertEquals(activity.getString(R.string.message_delete_selfies, "1"),
                ((TextView) activity.findViewById(R.id.text_footer_note)).getText().toString());
        toggle.performClick();
        assertEquals(0, LockScreenTest.prefs().getInt("capture_attempts", 0));
    }

    @Test
    public void photosListNewestFirstAndDeleteRemovesFileAndRow() throws Exception {
        File older = new File(app.getFilesDir(), "1000.jpg");
        File newer = new File(app.getFilesDir(), "2000.jpg");
        for (File f : new File[] {older, newer}) {
            new FileOutputStream(f).close();
            SelfieRecord record = new SelfieRecord("com.example.chat", f.getPath());
            record.id = f == older ? 1000 : 2000;
            AppDatabase.getInstance(app).selfieDao().insert(record);
        }
        LockScreenTest.prefs().edit().putLong("selfie_last_check", 1500).commit();

        SelfieActivity activity = open();
        assertEquals(2, activity.items.size());
        assertEquals(2000L, ((SelfieRecord) activity.items.get(0)).id);
        assertTrue(((SelfieRecord) activity.items.get(0)).isNew);
        assertFalse(((SelfieRecord) activity.items.get(1)).isNew);

        RecyclerView list = activity.findViewById(R.id.list);
        list.getChildAt(0).performClick();
        LockScreenTest.idle(500);
        Dialog preview = ShadowDialog.getLatestDialog();
        preview.findViewById(R.id.dialog_title).performClick();
        LockScreenTest.idle(500);
        Dialog confirm = ShadowDialog.getLatestDialog();
        LockScreenTest.withText(confirm.getWindow().getDecorView(), activity.getString(R.string.button_delete)).performClick();
        LockScreenTest.idle(500);
        Thread.sleep(300);
        LockScreenTest.idle(500);

        assertFalse(newer.exists());
        assertTrue(older.exists());
        assertEquals(1, activity.items.size());
        assertEquals(1, AppDatabase.getInstance(app).getOpenHelper().getReadableDatabase()
                .query("SELECT id FROM selfie").getCount());
    }
}
