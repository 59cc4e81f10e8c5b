package com.rendanex.base.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rendanex.base.R;
import com.rendanex.base.ui.theme.creator.ThemeCreatorActivity;
import com.rendanex.base.ui.theme.list.MixerThemeActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.ui.pager.LoadingDialog;
import app.util.AppUtils;
import prefs.SharedPrefsHolder;

/** The mixer: pairs of background and keypad per category, each tap downloads both for the creator. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class MixerThemeTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @After
    public void tearDown() {
        System.clearProperty("storage.dir");
    }

    @Test
    public void pairTapDownloadsBothAndOpensCreator() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ThemeFixtures.catalogue(app, tmp.getRoot());
        MixerThemeActivity activity = Robolectric.buildActivity(MixerThemeActivity.class).setup().get();
        ThemeFixtures.settle();
        assertEquals(2, activity.items.size());
        RecyclerView grid = activity.findViewById(R.id.list);
        assertEquals(2, grid.getAdapter().getItemCount());

        grid.getChildAt(0).performClick();
        LoadingDialog dialog = (LoadingDialog) ShadowDialog.getLatestDialog();
        View action = dialog.findViewById(R.id.action_button);
        TextView percent = dialog.findViewById(R.id.message_text);
        assertEquals("3%", percent.getText().toString());
        // Each percent shown, with whether the keypad, the second download, is in yet.
        List<String> shown = new ArrayList<>();
        percent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                shown.add(s + (activity.themeName == null ? "" : " done") + (action.getVisibility() == View.VISIBLE ? " action" : ""));
            }
        });
        ThemeFixtures.settle();
        assertTrue(shown.toString(), shown.contains("85%"));
        for (String text : shown) {
            int value = Integer.parseInt(text.substring(0, text.indexOf('%')));
            assertTrue("held below full until done: " + shown, value <= 85 || text.contains("done"));
            assertTrue("no action before 100%: " + shown, value == 100 || !text.contains("action"));
        }
        assertEquals("100%", percent.getText().toString());
        assertEquals(View.VISIBLE, action.getVisibility());
        action.performClick();
        assertFalse(dialog.isShowing());

        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(ThemeCreatorActivity.class.getName(), next.getComponent().getClassName());
        String bg = next.getStringExtra("arg_bg_path");
        String keypad = next.getStringExtra("arg_keypad_path");
        assertTrue(bg, bg.startsWith(new File(app.getFilesDir(), "background").getPath()) && new File(bg).length() > 0);
        assertTrue(keypad, new File(keypad, "0.png").isFile());
    }

    @Test
    public void runningTrialOffersToReopenItInTheCreator() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SharedPrefsHolder store = AppUtils.getAppDataStore(app);
        store.setRewardTime(System.currentTimeMillis());
        store.setBackgroundPath("/bg.jpg");
        store.setKeyPadPath("/kp");
        Robolectric.buildActivity(MixerThemeActivity.class).setup();
        Dialog offer = ShadowDialog.getLatestDialog();
        assertTrue(offer.isShowing());
        assertTrue(ThemeCreatorTest.clickText(offer.getWindow().getDecorView(), app.getString(2131820585)));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals("/bg.jpg", next.getStringExtra("arg_bg_path"));
        assertEquals("/kp", next.getStringExtra("arg_keypad_path"));
    }

    @Test
    public void fabReloadsTheGridAgain() throws Exception {
        ThemeFixtures.catalogue(RuntimeEnvironment.getApplication(), tmp.getRoot());
        MixerThemeActivity activity = Robolectric.buildActivity(MixerThemeActivity.class).setup().get();
        ThemeFixtures.settle();
        for (int round = 0; round < 2; round++) {
            activity.findViewById(R.id.fab_add).performClick();
            ThemeFixtures.settle();
            assertEquals(View.GONE, activity.findViewById(R.id.progress_box).getVisibility());
            assertEquals(2, ((RecyclerView) activity.findViewById(R.id.list)).getAdapter().getItemCount());
        }
    }
}
