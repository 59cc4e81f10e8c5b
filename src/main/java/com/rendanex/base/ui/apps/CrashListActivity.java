package com.rendanex.base.ui.apps;

import app.ui.input.CountDownCompleteListener;
import app.ui.input.ActionClickListener;

import passcode.PasscodeHelper;

import applock.AppProvider;

import ui.binding.TextInputListBinding;

import android.support.v4.media.session.a_2;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rendanex.ad.view.Banner;

import app.list.AppListAdapter;
import app.list.AppListLoadCallback;
import app.list.SearchTextWatcher;

import app.ui.BaseActivity;
import app.ui.SpacingItemDecoration;

import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import click.RecyclerClickSupport;

public final class CrashListActivity extends BaseActivity {
    public static final int defaultCode = 0;

    /**
     * The adapter is given this same instance for both of its lists, not a copy.
     */
    public final ArrayList crashList = new ArrayList();

    public AppProvider itemCounter;

    public AppListAdapter adapter;

    /**
     * Always returns true after passing g_2(4, this) to the ad helper. adProvider is used
     * directly, so it must be set before this runs.
     */
    @Override
    public final boolean isAdFree() {
        PasscodeHelper helper = this.adProvider;
        Intrinsics.checkNotNull(helper);
        helper.show(this, new com.bumptech.glide.g_2(4, this));

        return true;
    }

    /**
     * inflate binding
     */
    @Override
    public final void initBinding() {
        View view = getLayoutInflater().inflate(2131492893, null, false);
        // missingId tracks the ID under test so the exception names the first absent view. Five
        // views are required. The banner and the last text view are only checked, never kept.
        int missingId = 2131296351;
        if ((Banner) a_2.e(view, 2131296351) != null) {
            missingId = 2131296393;
            AppCompatTextView titleText = (AppCompatTextView) a_2.e(view, 2131296393);
            if (titleText != null) {
                missingId = 2131296526;
                AppCompatEditText searchInput = (AppCompatEditText) a_2.e(view, 2131296526);
                if (searchInput != null) {
                    missingId = 2131296790;
                    RecyclerView resultList = (RecyclerView) a_2.e(view, 2131296790);
                    if (resultList != null) {
                        missingId = 2131296983;
                        if ((AppCompatTextView) a_2.e(view, 2131296983) != null) {
                            binding = new TextInputListBinding((RelativeLayout) view, titleText, searchInput, resultList);
                            return;
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initViews() {
        itemCounter = new AppProvider(26);

        ArrayList list = this.crashList;
        Intrinsics.checkNotNullParameter(list, "list");
        // This is the same adapter class as AppListActivity's, built with 1 instead of 0. Both of
        // its lists start as crashList.
        AppListAdapter listAdapter = new AppListAdapter(this, 1);
        listAdapter.backupItems = list;
        listAdapter.items = list;
        this.adapter = listAdapter;

        ((TextInputListBinding) getBinding()).resultList.setAdapter(this.adapter);
        ((TextInputListBinding) getBinding()).resultList.setLayoutManager(new LinearLayoutManager(this, 1, false));
        ((TextInputListBinding) getBinding()).resultList.setHasFixedSize(true);
        ((TextInputListBinding) getBinding()).resultList.addItemDecoration(new SpacingItemDecoration(AppUtils.dimenToPx(this, 2131165275), 1, 0));

        // Row clicks go through RecyclerClickSupport. CountDownCompleteListener gets 24 here and
        // 23 in AppListActivity.
        RecyclerClickSupport.attach(((TextInputListBinding) getBinding()).resultList).setOnItemClick(new CountDownCompleteListener(24, this));
        ((TextInputListBinding) getBinding()).searchInput.addTextChangedListener(new SearchTextWatcher(this, 1));
        ((TextInputListBinding) getBinding()).titleText.setOnClickListener(new ActionClickListener(4, this));

        // The loading state is shown before the load task is submitted under "load_app".
        showLoading();
        submit2("load_app", new AppListLoadCallback(this, 0));
    }
}
