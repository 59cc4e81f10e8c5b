/*
 * Hosts a setup step inside a fragment container and answers the GuideCallback's completion with
 * an alert that has a single button. initBinding builds the binding from the inflated layout and
 * throws as soon as the container view is absent. onSetupFinished builds the dialog with
 * cancelable set to false and its one button bound to this activity.
 */
package com.rendanex.base.ui.setup;

import android.support.v4.media.session.a_2;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentContainerView;

import data.SharedPrefsHolder;

import app.setup.GuideCallback;

import app.ui.input.ActionClickListener;

import app.ui.AlertDialogBuilder;
import app.ui.BaseActivity;

public final class LangActivity extends BaseActivity implements GuideCallback {
    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
    }

    @Override
    public final void onSetupFinished() {
        AlertDialogBuilder builder = new AlertDialogBuilder(this);
        builder.setMessage(2131820825);
        builder.cancelable = false;
        builder.addButton(
                getString(2131820911),
                0,
                new ActionClickListener(11, this)
        );
        builder.create().show();
    }

    @Override
    public final void initBinding() {
        View view = getLayoutInflater().inflate(2131492901, null, false);
        int id = 2131296567;
        RelativeLayout root = (RelativeLayout) view;
        // The root is cast to RelativeLayout directly, so only the container child is checked. id
        // holds that child's resource id so the exception below can name it.
        FragmentContainerView fragment = (FragmentContainerView) a_2.e(view, 2131296567);
        if (fragment == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The binding keeps the root only; the container is checked but not stored.
        binding = new SharedPrefsHolder(25, root);
    }

    @Override
    public final void initViews() { }
}
