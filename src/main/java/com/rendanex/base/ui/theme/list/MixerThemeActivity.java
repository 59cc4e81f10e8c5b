/*
 * Screen that shows a tab layout and pager with an action button. initBinding inflates the layout
 * and requires five child views, keeping the button, tab layout and pager in a
 * TabPagerButtonBinding. initViews creates the ThemeLoader, submits the "load_mixer" task, may
 * show a dialog about a temporary theme, and wires the action button. It casts getBinding() to
 * TabPagerButtonBinding, so initBinding must have set that type first.
 */
package com.rendanex.base.ui.theme.list;

import ui.binding.TabPagerButtonBinding;

import app.ui.AlertDialogBuilder;
import app.ui.BaseActivity;

import app.theme.ThemeLoader;

import theme.mixer.MixerThemeClickListener;
import theme.mixer.ThemeListContract;

import app.ui.pager.LoadingDialog;

import app.setup.ScreenTask;

import app.util.AppUtils;

import android.content.SharedPreferences;
import android.support.v4.media.session.a_2;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public final class MixerThemeActivity extends BaseActivity implements ThemeListContract {
    public static final int DEFAULT_MODE = 0;
    public ThemeLoader repository;
    public String themeId;
    public String themeName;
    public LoadingDialog dialog = null;
    public final ArrayList items = new ArrayList<>();


    @Override
    public final void initBinding() {
        View view = getLayoutInflater().inflate(2131492913, null, false);
        // Tracks the id of the view being looked up, so a missing one can be reported
        int missingId = 2131296352;
        // Same ordered check as the other screens, with the button looked up second; the first
        // null view ends the chain.
        if (a_2.e(view, 2131296352) != null) {
            missingId = 2131296398;
            AppCompatButton button = (AppCompatButton) a_2.e(view, 2131296398);
            if (button != null) {
                missingId = 2131296877;
                TabLayout tabLayout = (TabLayout) a_2.e(view, 2131296877);
                if (tabLayout != null) {
                    missingId = 2131296983;
                    if (a_2.e(view, 2131296983) != null) {
                        missingId = 2131296998;
                        ViewPager2 viewPager = (ViewPager2) a_2.e(view, 2131296998);
                        if (viewPager != null) {
                            binding = new TabPagerButtonBinding((LinearLayout) view, button, tabLayout, viewPager);
                            return;
                        }
                    }
                }
            }
        }
        // Only reached on a failed lookup; the exception message names the view whose id missingId
        // last held.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initViews() {
        // Always a new loader, so initViews replaces any earlier one.
        repository = new ThemeLoader(this, 2);
        submit2("load_mixer", new ScreenTask(14, this));

        // The dialog needs a stored start time above zero and a temporary theme from the data
        // store. A missing key reads as 0L, so no dialog appears.
        if (((SharedPreferences) AppUtils.getAppDataStore(this).prefs).getLong("theme_temp_start_at", 0L) > 0L
                && AppUtils.getAppDataStore(this).hasTempTheme()) {
            AlertDialogBuilder builder = new AlertDialogBuilder(this);
            builder.setTitle(2131820830);

            String message = getString(2131820585);

            // One button at index 0. The same listener class with argument 1 is attached to the
            // action button.
            builder.addButton(message, 0, new MixerThemeClickListener(this, 0));

            builder.build().show();
        }

        ((TabPagerButtonBinding) getBinding()).actionButton.setOnClickListener(new MixerThemeClickListener(this, 1));
    }
}
