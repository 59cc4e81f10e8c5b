package com.rendanex.base.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.rendanex.base.R;
import com.rendanex.base.ui.theme.bg.BackgroundListActivity;
import com.rendanex.base.ui.theme.keypad.KeypadListActivity;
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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

/** The background and keypad catalogues: categories as tabs, a tap downloads and hands the path back. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class ThemeCatalogueTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @After
    public void tearDown() {
        System.clearProperty("storage.dir");
    }

    private Intent pickFirst(Class<? extends Activity> type, int tabs) throws Exception {
        ThemeFixtures.catalogue(RuntimeEnvironment.getApplication(), tmp.getRoot());
        Activity activity = Robolectric.buildActivity(type).setup().get();
        ThemeFixtures.settle();
        assertEquals(tabs, ((TabLayout) activity.findViewById(R.id.tabs)).getTabCount());
        RecyclerView list = activity.findViewById(R.id.list_second);
        list.getChildAt(0).performClick();
        ThemeFixtures.settle();
        View action = ShadowDialog.getLatestDialog().findViewById(R.id.action_button);
        assertEquals(View.VISIBLE, action.getVisibility());
        action.performClick();
        ShadowActivity shadow = shadowOf(activity);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        return shadow.getResultIntent();
    }

    @Test
    public void backgroundTapDownloadsAndReturnsPath() throws Exception {
        String path = pickFirst(BackgroundListActivity.class, 2).getStringExtra("arg_bg_path");
        File file = new File(path);
        assertEquals(new File(RuntimeEnvironment.getApplication().getFilesDir(), "background"), file.getParentFile());
        assertTrue(path, file.getName().matches("image_[ab]\\.jpg") && file.length() > 0);
    }

    @Test
    public void freshInstallMixerListsTheBundledCatalogue() throws Exception {
        assertFalse(new File(RuntimeEnvironment.getApplication().getFilesDir(), "data").exists());
        MixerThemeActivity activity = Robolectric.buildActivity(MixerThemeActivity.class).setup().get();
        ThemeFixtures.settle();
        TabLayout tabs = activity.findViewById(R.id.tabs);
        assertEquals(2, tabs.getTabCount());
        assertEquals("Nature", tabs.getTabAt(1).getText().toString());
        assertEquals(3, ((RecyclerView) activity.findViewById(R.id.list)).getAdapter().getItemCount());
    }

    @Test
    public void keypadTapDownloadsUnzipsAndReturnsFolder() throws Exception {
        String path = pickFirst(KeypadListActivity.class, 1).getStringExtra("arg_keypad_path");
        assertTrue(path, new File(path, "0.png").isFile());
    }
}
