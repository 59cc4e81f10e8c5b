package com.rendanex.base.setup;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import com.rendanex.base.R;
import com.rendanex.base.ui.guide.GuideActivity;
import com.rendanex.base.ui.setup.LangActivity;
import com.rendanex.base.ui.setup.LanguagePage;
import com.rendanex.base.ui.splash.WelcomeActivity;

import app.util.AppUtils;
import guide.FirstGuideFragment;
import model.LanguageItem;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The overlay hint screen and the language screen reached from the menu. */
public class GuideTest extends Screens {

    private static GuideActivity guide(int value) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GuideActivity.class).putExtra("arg_guide", value);
        GuideActivity activity = Robolectric.buildActivity(GuideActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    @Test
    public void guideShowsHintFragmentOrLayoutAndCloses() {
        GuideActivity first = guide(1);
        assertTrue(first.getSupportFragmentManager().findFragmentById(R.id.guide_frame) instanceof FirstGuideFragment);
        assertFalse(first.isFinishing());
        first.findViewById(R.id.btn_first).performClick();
        assertTrue(first.isFinishing());

        GuideActivity layout = guide(R.layout.crash_guide);
        assertEquals(1, ((ViewGroup) layout.findViewById(R.id.guide_frame)).getChildCount());

        assertTrue(guide(0).isFinishing());
    }

    @Test
    public void languageScreenStoresChoiceAndRestartsApp() throws Exception {
        LangActivity activity = Robolectric.buildActivity(LangActivity.class).setup().get();
        idle();
        LanguagePage page = (LanguagePage) activity.getSupportFragmentManager().findFragmentById(R.id.lang_fragment);
        waitFor(() -> !page.languageList.isEmpty());
        clickRow(page.getView().findViewById(R.id.list), 0);
        page.getView().findViewById(R.id.btn_next).performClick();
        idle();
        assertEquals("", AppUtils.getAppDataStore(activity).prefs.getString("lang_code", null));
        assertEquals("", ((LanguageItem) page.languageList.get(0)).code);

        clickText(dialogRoot(), activity.getString(2131820911));
        assertEquals(WelcomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
