package com.rendanex.base.ui.apps;

import app.ui.input.CountDownCompleteListener;

import passcode.PasscodeHelper;

import applock.AppProvider;

import android.content.SharedPreferences;
import android.support.v4.media.session.a_2;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rendanex.ad.view.Banner;

import app.list.AppListAdapter;
import app.list.AppListClickListener;
import app.list.AppLoadTask;
import app.list.HomeAdListener;
import app.list.SearchTextWatcher;

import app.ui.BaseActivity;
import app.ui.SpacingItemDecoration;

import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import ui.binding.ChatInputBinding;

import java.util.ArrayList;

import click.RecyclerClickSupport;

public final class AppListActivity extends BaseActivity {
    public static final int defaultCode = 0;

    /**
     * The adapter is given this same instance for both of its lists, not a copy.
     */
    public final ArrayList appList = new ArrayList();

    public AppProvider itemCounter;

    public AppListAdapter adapter;

    /**
     * Always returns true after passing g_2(3, this) to the ad helper. adProvider is used
     * directly, so it must be set before this runs.
     */
    @Override
    public final boolean isAdFree() {
        PasscodeHelper helper = this.adProvider;
        Intrinsics.checkNotNull(helper);
        helper.show(this, new com.bumptech.glide.g_2(3, this));

        return true;
    }

    /**
     * inflate binding
     */
    @Override
    public final void initBinding() {
        View view = getLayoutInflater().inflate(2131492892, null, false);
        // missingId tracks the ID under test so the exception names the first absent view. Nine
        // views are required. The banner, the view under 2131296609 and the last text view are
        // only checked, never kept.
        int missingId = 2131296351;
        if ((Banner) a_2.e(view, 2131296351) != null) {
            missingId = 2131296401;
            AppCompatImageButton attachButton = (AppCompatImageButton) a_2.e(view, 2131296401);
            if (attachButton != null) {
                missingId = 2131296410;
                AppCompatImageButton sendButton = (AppCompatImageButton) a_2.e(view, 2131296410);
                if (sendButton != null) {
                    missingId = 2131296469;
                    RelativeLayout inputBar = (RelativeLayout) a_2.e(view, 2131296469);
                    if (inputBar != null) {
                        missingId = 2131296526;
                        AppCompatEditText messageInput = (AppCompatEditText) a_2.e(view, 2131296526);
                        if (messageInput != null) {
                            missingId = 2131296609;
                            if ((AppCompatImageView) a_2.e(view, 2131296609) != null) {
                                missingId = 2131296790;
                                RecyclerView messageList = (RecyclerView) a_2.e(view, 2131296790);
                                if (messageList != null) {
                                    missingId = 2131296875;
                                    AppCompatImageView previewImage = (AppCompatImageView) a_2.e(view, 2131296875);
                                    if (previewImage != null) {
                                        missingId = 2131296983;
                                        if ((AppCompatTextView) a_2.e(view, 2131296983) != null) {
                                            binding = new ChatInputBinding((RelativeLayout) view, attachButton, sendButton,
                                                    inputBar, messageInput, messageList, previewImage);
                                            return;
                                        }
                                    }
                                }
                            }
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

        ArrayList list = this.appList;
        Intrinsics.checkNotNullParameter(list, "list");

        // This is the same adapter class as CrashListActivity's, built with 0 instead of 1.
        AppListAdapter listAdapter = new AppListAdapter(this, 0);
        listAdapter.backupItems = list;
        // items and backupItems start as the same appList object.
        listAdapter.items = list;
        adapter = listAdapter;
        ((ChatInputBinding) getBinding()).messageList.setAdapter(adapter);
        ((ChatInputBinding) getBinding()).messageList.setLayoutManager(new LinearLayoutManager(this, 1, false));
        ((ChatInputBinding) getBinding()).messageList.setHasFixedSize(true);
        ((ChatInputBinding) getBinding()).messageList.addItemDecoration(new SpacingItemDecoration(AppUtils.dimenToPx(this, 2131165275), 1, 0));


        // Row clicks go through RecyclerClickSupport rather than the adapter.
        RecyclerClickSupport.attach(((ChatInputBinding) getBinding()).messageList).setOnItemClick(new CountDownCompleteListener(23, this));
        ((ChatInputBinding) getBinding()).messageInput.addTextChangedListener(new SearchTextWatcher(this, 0));
        ((ChatInputBinding) getBinding()).attachButton.setOnClickListener(new AppListClickListener(this, 0));
        ((ChatInputBinding) getBinding()).sendButton.setOnClickListener(new AppListClickListener(this, 1));

        // update preview mode
        boolean mode = ((SharedPreferences) AppUtils.getAppDataStore(this).prefs).getBoolean("lock_recent_apps", false);
        ((ChatInputBinding) getBinding()).previewImage.setSelected(mode);
        ((ChatInputBinding) getBinding()).inputBar.setOnClickListener(new AppListClickListener(this, 2));

        // Selected state was just set from the "lock_recent_apps" preference, which is false when
        // unset. The ad is preloaded only while that preference is off.
        if(!((ChatInputBinding) getBinding()).previewImage.isSelected()) {
            PasscodeHelper helper = this.adProvider;
            Intrinsics.checkNotNull(helper);
            helper.loadAd(4, -1, new HomeAdListener(0));
        }

        // The loading state is shown before the load task is submitted under "load_app".
        showLoading();
        submit2("load_app", new AppLoadTask(this, 0));
    }
}
