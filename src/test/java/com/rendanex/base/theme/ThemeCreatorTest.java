package com.rendanex.base.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.rendanex.base.R;
import androidx.recyclerview.widget.RecyclerView;

import com.rendanex.base.ui.theme.bg.BackgroundListActivity;
import com.rendanex.base.ui.theme.creator.ThemeCreatorActivity;
import com.rendanex.base.ui.theme.keypad.KeypadListActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import app.util.AppUtils;
import prefs.SharedPrefsHolder;

/** The theme creator: save (plain, premium item, keypad only) and leaving with unsaved changes. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class ThemeCreatorTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPrefsHolder store = AppUtils.getAppDataStore(app);

    @After
    public void tearDown() {
        System.clearProperty("storage.dir");
    }

    private ThemeCreatorActivity open(String bg, String keypad) throws Exception {
        Intent intent = new Intent(app, ThemeCreatorActivity.class)
                .putExtra("arg_bg_path", bg).putExtra("arg_keypad_path", keypad);
        ThemeCreatorActivity activity = Robolectric.buildActivity(ThemeCreatorActivity.class, intent).setup().get();
        ThemeFixtures.settle();
        return activity;
    }

    private String file(String path, boolean folder) throws Exception {
        File file = new File(app.getFilesDir(), path);
        ThemeFixtures.write(folder ? new File(file, "0.png") : file, ThemeFixtures.png(0xFF3366CC));
        return file.getPath();
    }

    private static void save(ThemeCreatorActivity activity) throws Exception {
        activity.findViewById(R.id.btn_confirm).performClick();
        ThemeFixtures.settle();
    }

    static boolean clickText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (clickText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void saveStoresCroppedBackgroundAndKeypad() throws Exception {
        String keypad = file("keypad/k2", true);
        ThemeCreatorActivity activity = open(file("background/image_a.jpg", false), keypad);
        save(activity);
        File saved = new File(store.getBackgroundPath());
        assertEquals(new File(app.getFilesDir(), "theme"), saved.getParentFile());
        assertTrue(saved.length() > 0);
        assertEquals(keypad, store.getKeyPadPath());
        assertFalse(store.hasTempTheme());
        assertFalse(activity.hasCustomization);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void premiumItemAsksFirstAndTrialSavesWithStartTime() throws Exception {
        ThemeCreatorActivity activity = open(file("background/image_b_pre.jpg", false), file("keypad/k2", true));
        save(activity);
        Dialog premium = activity.premiumDialog;
        assertTrue(premium.isShowing());
        assertEquals("", store.getBackgroundPath());
        premium.findViewById(2131296472).performClick();
        assertTrue(store.hasTempTheme());
        assertEquals(activity.savedBackgroundPath, store.getBackgroundPath());
    }

    @Test
    public void withoutBackgroundOnlyKeypadIsSaved() throws Exception {
        String keypad = file("keypad/k2", true);
        save(open("", keypad));
        assertEquals(keypad, store.getKeyPadPath());
        assertEquals("", store.getBackgroundPath());
    }

    @Test
    public void listTapsDownloadThenApplyBackgroundAndKeypad() throws Exception {
        ThemeFixtures.catalogue(app, tmp.getRoot());
        ThemeCreatorActivity activity = open("", "");
        for (int list : new int[]{R.id.list_second, R.id.list_first}) {
            RecyclerView items = activity.findViewById(list);
            assertEquals(3, items.getAdapter().getItemCount());
            items.getChildAt(1).performClick();
            ThemeFixtures.settle();
            ShadowDialog.getLatestDialog().findViewById(R.id.action_button).performClick();
            ThemeFixtures.settle();
        }
        assertTrue(activity.backgroundPath, activity.backgroundPath.startsWith(new File(app.getFilesDir(), "background").getPath()));
        assertTrue(new File(activity.keyPadPath, "0.png").isFile());
        assertEquals(app.getString(R.string.message_keypad_applied), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.hasCustomization);
    }

    @Test
    public void cataloguesAndGalleryHandBackTheirChoice() throws Exception {
        ThemeCreatorActivity activity = open("", "");
        ShadowActivity shadow = shadowOf(activity);
        activity.findViewById(R.id.creator_title).performClick();
        Intent catalogue = shadow.getNextStartedActivityForResult().intent;
        assertEquals(BackgroundListActivity.class.getName(), catalogue.getComponent().getClassName());
        String bg = file("background/image_c.jpg", false);
        shadow.receiveResult(catalogue, Activity.RESULT_OK, new Intent().putExtra("arg_bg_path", bg));
        assertEquals(bg, activity.backgroundPath);

        activity.findViewById(R.id.creator_subtitle).performClick();
        catalogue = shadow.getNextStartedActivityForResult().intent;
        assertEquals(KeypadListActivity.class.getName(), catalogue.getComponent().getClassName());
        String keypad = file("keypad/k9", true);
        shadow.receiveResult(catalogue, Activity.RESULT_OK, new Intent().putExtra("arg_keypad_path", keypad));
        assertEquals(keypad, activity.keyPadPath);

        activity.findViewById(R.id.creator_body).performClick();
        Intent gallery = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        shadow.receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(bg))));
        ThemeFixtures.settle();
        File picked = new File(app.getCacheDir(), "cache_background/pick_background.jpg");
        assertEquals(picked.getPath(), activity.backgroundPath);
        assertTrue(picked.length() > 0);
    }

    @Test
    public void backCollapsesSheetThenAsksAboutChanges() throws Exception {
        ThemeCreatorActivity activity = open("", file("keypad/k2", true));
        activity.bottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
        ThemeFixtures.settle();
        activity.getOnBackPressedDispatcher().onBackPressed();
        ThemeFixtures.settle();
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, activity.bottomSheet.getState());
        assertFalse(activity.isFinishing());

        activity.getOnBackPressedDispatcher().onBackPressed();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        assertTrue(clickText(ask.getWindow().getDecorView(), app.getString(android.R.string.cancel)));
        assertTrue(activity.isFinishing());
    }
}
