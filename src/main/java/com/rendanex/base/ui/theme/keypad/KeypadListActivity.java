/*
 * Screen that shows a tab layout over a pager and downloads the chosen item's file. initBinding
 * inflates the layout and checks four required child views, keeping the tab layout and pager in a
 * TabPagerBinding. initViews stores a ThemeLoader in repository and submits the "load_cate" task.
 * openCategory shows a loading dialog, then asks the same loader to download the item's path.
 */
package com.rendanex.base.ui.theme.keypad;

import actions.ActionListener;

import ui.binding.TabPagerBinding;

import callbacks.DialogClickListener;

import app.ui.BaseActivity;

import app.theme.ThemeLoader;

import model.BackgroundItem;
import model.KeypadItem;

import app.ui.pager.CategoryNavigator;
import app.ui.pager.LoadingDialog;

import app.setup.ScreenTask;

import tasks.DownloadCallback;

import android.support.v4.media.session.a_2;
import android.util.Log;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public final class KeypadListActivity extends BaseActivity implements CategoryNavigator {
    /**
     * Null until openCategory first runs; each later call replaces it with a new dialog.
     */
    public LoadingDialog dialog = null;
    public ThemeLoader repository;
    public final ArrayList items = new ArrayList<>();


    @Override
    public final boolean isAdFree() {
        // Shows an ad through adProvider with a listener bound to this activity, then returns true
        // in every case.
        adProvider.show(this, new ActionListener(5, this));
        return true;
    }

    @Override
    public final void initBinding() {
        View view = getLayoutInflater().inflate(2131492900, null, false);
        // Tracks the id of the view being looked up, so a missing one can be reported
        int missingId = 2131296352;
        // The checks run in order and stop at the first absent view; of the four views, only the
        // tab layout and pager are kept, and the other two must merely exist.
        if (a_2.e(view, 2131296352) != null) {
            missingId = 2131296877;
            TabLayout tabLayout = (TabLayout) a_2.e(view, 2131296877);
            if (tabLayout != null) {
                missingId = 2131296983;
                if (a_2.e(view, 2131296983) != null) {
                    missingId = 2131296998;
                    ViewPager2 viewPager = (ViewPager2) a_2.e(view, 2131296998);
                    if (viewPager != null) {
                        binding = new TabPagerBinding((CoordinatorLayout) view, tabLayout, viewPager);
                        return;
                    }
                }
            }
        }
        // Reached only when a lookup returned null, so missingId holds the id of that view.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initViews() {
        // Storing the loader here lets every later getNavigator call, including the download in
        // openCategory, reuse it.
        repository = getNavigator();
        submit2("load_cate", new ScreenTask(12, this));
    }

    @Override
    public final void openCategory(KeypadItem item) {
        Log.d("KeypadListActivity", "onKeyPadItemClick: ");
        dialog = new LoadingDialog(this, new DialogClickListener(5, this), 2131820617);
        dialog.create();
        dialog.show();

        getNavigator().downloadKeypad(item.path, new DownloadCallback(26, this));
    }

    @Override
    public final void openBackground(BackgroundItem item) {
        // Only logs the path; nothing is opened or downloaded.
        Log.d("BackgroundListActivity", "onBackgroundItemClick: " + item.path);
    }

    @Override
    public final ThemeLoader getNavigator() {
        // While repository is null, each call builds a new ThemeLoader and does not keep it.
        return repository == null ? new ThemeLoader(this, 2) : repository;
    }
}
