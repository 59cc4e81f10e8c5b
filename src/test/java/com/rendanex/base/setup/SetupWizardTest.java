package com.rendanex.base.setup;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.rendanex.base.R;
import com.rendanex.base.ui.guide.GuideActivity;
import com.rendanex.base.ui.setup.LanguagePage;
import com.rendanex.base.ui.setup.SetupActivity;

import app.setup.GuideFragment;
import app.setup.ImportAppFragment;
import app.util.AppUtils;
import model.AppInfo;
import model.LanguageItem;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

/** First-run setup: language page, app import page, permission page, in SetupActivity's pager. */
public class SetupWizardTest extends Screens {

    private static Fragment page(SetupActivity activity) {
        ViewPager2 pager = activity.findViewById(R.id.setup_pager);
        return activity.getSupportFragmentManager().findFragmentByTag("f" + pager.getCurrentItem());
    }

    @Test
    public void wizardWalksLanguageImportAndPermissionsToOk() throws Exception {
        SetupActivity activity = Robolectric.buildActivity(SetupActivity.class).setup().get();
        idle();

        LanguagePage language = (LanguagePage) page(activity);
        waitFor(() -> !language.languageList.isEmpty());
        View next = language.getView().findViewById(R.id.btn_next);
        next.performClick();
        assertEquals(activity.getString(R.string.select_an_option), ShadowToast.getTextOfLatestToast());
        assertEquals(LanguagePage.class, page(activity).getClass());

        RecyclerView list = language.getView().findViewById(R.id.list);
        assertTrue(language.languageList.size() > 2);
        clickRow(list, 2);
        clickRow(list, 1);
        next.performClick();
        idle();
        String code = ((LanguageItem) language.languageList.get(1)).code;
        assertFalse(((LanguageItem) language.languageList.get(2)).selected);
        assertFalse(code.isEmpty());
        assertEquals(code, AppUtils.getAppDataStore(activity).prefs.getString("lang_code", null));

        ImportAppFragment importPage = (ImportAppFragment) page(activity);
        waitFor(() -> !importPage.items.isEmpty());
        int row = 0;
        while (!((AppInfo) importPage.items.get(row)).packageName.equals(activity.getPackageName())) {
            row++;
        }
        clickRow(importPage.getView().findViewById(R.id.list), row);
        assertTrue(((AppInfo) importPage.items.get(row)).locked);
        importPage.getView().findViewById(R.id.btn_next).performClick();
        idle();

        GuideFragment guide = (GuideFragment) page(activity);
        View finish = guide.getView().findViewById(R.id.btn_next);
        finish.performClick();
        assertFalse(activity.isFinishing());

        guide.getView().findViewById(R.id.btn_overlay).performClick();
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(app).getNextStartedActivity().getAction());
        idle();
        Intent hint = shadowOf(app).getNextStartedActivity();
        assertEquals(GuideActivity.class.getName(), hint.getComponent().getClassName());
        assertEquals(1, hint.getIntExtra("arg_guide", 0));
        ShadowSettings.setCanDrawOverlays(true);
        guide.onResume();
        finish.performClick();
        assertFalse(activity.isFinishing());

        guide.getView().findViewById(R.id.btn_notifications).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        shadowOf(app).grantPermissions(request.requestedPermissions);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {0});
        finish.performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }
}
