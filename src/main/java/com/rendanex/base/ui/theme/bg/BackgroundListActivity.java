/*
 * Shows background categories in tabs over a ViewPager2 and downloads the background the user
 * picks while a loading dialog is up. initViews stores a ThemeLoader and submits the category load
 * task. openBackground shows the dialog, keeps it in progressDialog and starts the download with a
 * completion callback. getNavigator returns the stored loader, or a new unsaved one when none is
 * stored. isAdFree hands control to the PasscodeHelper's show and reports true.
 */
package com.rendanex.base.ui.theme.bg;

import actions.PasscodeCallback;

import android.support.v4.media.session.a_2;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import ui.binding.TabLayoutPagerBinding;

import callbacks.CompletionCallback;

import com.google.android.material.tabs.TabLayout;
import com.rendanex.ad.view.NativeBanner;

import dialogs.DialogCancelListener;

import java.util.ArrayList;

import model.BackgroundItem;
import model.CategoryItem;
import model.KeypadItem;

import app.ui.pager.CategoryNavigator;
import app.ui.pager.LoadingDialog;

import passcode.PasscodeHelper;

import app.setup.ScreenTask;

import app.theme.ThemeLoader;

import app.ui.BaseActivity;

public final class BackgroundListActivity extends BaseActivity implements CategoryNavigator {

    public final ArrayList backgroundItems = new ArrayList<>();
    /**
     * Null until the first background is opened; each openBackground call replaces it with a new
     * dialog.
     */
    public LoadingDialog progressDialog;
    /**
     * Assigned only in initViews. Before that, every getNavigator call builds a separate loader.
     */
    public ThemeLoader repository;

    @Override
    public final boolean isAdFree() {
        PasscodeHelper passcodeHelper = this.adProvider;
        PasscodeCallback passcodeCallback = new PasscodeCallback(2, this);
        passcodeHelper.show(this, passcodeCallback);
        return true;
    }

    @Override
    public final void initBinding() {
        View view = getLayoutInflater().inflate(2131492911, null, false);
        int id = 2131296352;
        // The banner and the title are only checked for presence; the binding keeps the root, the
        // tabs and the pager.
        if (((NativeBanner) a_2.e(view, 2131296352)) != null) {
            id = 2131296877;
            TabLayout tabLayout = (TabLayout) a_2.e(view, 2131296877);
            if (tabLayout != null) {
                id = 2131296983;
                if (((AppCompatTextView) a_2.e(view, 2131296983)) != null) {
                    id = 2131296998;
                    ViewPager2 viewPager = (ViewPager2) a_2.e(view, 2131296998);
                    if (viewPager != null) {
                        CoordinatorLayout container = (CoordinatorLayout) view;
                        this.binding = new TabLayoutPagerBinding(container, tabLayout, viewPager);
                        return;
                    }
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void initViews() {
        // repository is assigned nowhere else in this class, so the first call creates a
        // ThemeLoader here and keeps it.
        this.repository = getNavigator();
        ScreenTask task = new ScreenTask(9, this);
        submit2("load_cate", task);
    }

    @Override
    public final void openCategory(KeypadItem keypadItem) {
        // Key pad items only produce a log line here.
        Log.d("BackgroundListActivity", "onKeyPadItemClick: ");
    }

    @Override
    public final void openBackground(BackgroundItem bgItem) {
        // The item's path is used both in the log and as the download argument, passed together
        // with the item's type.
        String name = bgItem.path;
        Log.d("BackgroundListActivity", "onBackgroundItemClick: " + name);

        DialogCancelListener cancelListener = new DialogCancelListener(1, this);
        LoadingDialog dialog = new LoadingDialog(this, cancelListener, 2131820617);
        // create runs before show on the dialog, and the dialog is then kept in progressDialog.
        dialog.create();
        dialog.show();
        this.progressDialog = dialog;

        ThemeLoader navigator = getNavigator();
        CompletionCallback callback = new CompletionCallback(24, this);
        navigator.downloadBackground(name, bgItem.type, callback);
    }

    @Override
    public final ThemeLoader getNavigator() {
        ThemeLoader currentNavigator = this.repository;
        // A loader created here is not stored, so callers before initViews each get their own
        // instance.
        return currentNavigator == null ? new ThemeLoader(this, 2) : currentNavigator;
    }
}
