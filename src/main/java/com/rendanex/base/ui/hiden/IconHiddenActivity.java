/*
 * Lets the user pick one of six launcher icon entries and previews the current one. initViews
 * fills icons with a default entry plus five alternatives and shows them in a horizontal list that
 * gets the stored "current_icon" value. It also builds a 4-column grid of twelve placeholder
 * entries with the current entry in one slot. isAdFree then branches on selectedIndex and
 * isDefault, which the shown code only initialises. With no valid choice it hands control to the
 * ad provider, otherwise it opens a confirmation dialog whose buttons go to IconClickListener.
 */
package com.rendanex.base.ui.hiden;

import app.ui.input.CountDownCompleteListener;

import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import android.support.v4.media.session.a_2;

import com.bumptech.glide.g_2;
import com.rendanex.ad.view.Banner;

import app.ui.AlertDialogBuilder;
import app.ui.BaseActivity;
import app.ui.GridSpacingDecoration;
import app.ui.SpacingItemDecoration;

import app.util.AppUtils;

import icon.IconAdapter;
import icon.IconClickListener;

import settings.LockSettings;

import java.util.ArrayList;

import search.ItemSearch;

import ui.binding.ButtonListBinding;

import click.RecyclerClickSupport;

import passcode.PasscodeHelper;

public final class IconHiddenActivity extends BaseActivity {

    /**
     * initViews adds the default entry first, so selectedIndex values refer to positions in this
     * list.
     */
    public final ArrayList icons = new ArrayList();
    /**
     * -1 means no entry is chosen; isAdFree treats any value outside 0..icons.size()-1 the same
     * way.
     */
    public int selectedIndex = -1;
    public boolean isDefault = true;
    public static final int ICON_NONE = 0;

    @Override
    public final boolean isAdFree() {
        // Example: after initViews icons holds six entries, so a selectedIndex of 6 or -1 takes
        // this branch, just as isDefault being true does. Both branches end by returning true.
        if (this.isDefault || this.selectedIndex < 0 || this.selectedIndex >= this.icons.size()) {
            PasscodeHelper provider = this.adProvider;
            provider.show(this, new g_2(10, this));
        } else {
            // A new icon was picked: ask before restarting the app.
            AlertDialogBuilder dialogBuilder = new AlertDialogBuilder(this);
            dialogBuilder.setTitle(2131820960);
            dialogBuilder.setMessage(2131820755);
            dialogBuilder.cancelable = true;
            String restartText = this.getString(2131820587);
            dialogBuilder.addButton(restartText, 0, new IconClickListener(this, 1));
            String cancelText = this.getString(2131820609);
            dialogBuilder.addButton(cancelText, 0, new IconClickListener(this, 2));
            dialogBuilder.create().show();
        }
        return true;
    }

    @Override
    public final void initBinding() {
        LayoutInflater inflater = this.getLayoutInflater();
        View rootView = inflater.inflate(2131492898, null, false);
        // Five views must be present. The banner and the title text are only checked, while the
        // binding keeps the root, the button and both lists. id is updated before each lookup so
        // the exception names the missing view.
        int id = 2131296352;
        Banner adView = (Banner) a_2.e(rootView, id);
        if (adView != null) {
            id = 2131296411;
            AppCompatButton actionButton = (AppCompatButton) a_2.e(rootView, id);
            if (actionButton != null) {
                id = 2131296790;
                RecyclerView list = (RecyclerView) a_2.e(rootView, id);
                if (list != null) {
                    id = 2131296793;
                    RecyclerView footerList = (RecyclerView) a_2.e(rootView, id);
                    if (footerList != null) {
                        id = 2131296983;
                        AppCompatTextView titleText = (AppCompatTextView) a_2.e(rootView, id);
                        if (titleText != null) {
                            RelativeLayout root = (RelativeLayout) rootView;
                            this.binding = new ButtonListBinding(root,actionButton,list,footerList);
                            return;
                        }
                    }
                }
            }
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void initViews() {
        // Kept in a local so the same boxed resource also serves as the fallback for the grid's
        // current slot.
        Integer defaultIcon = Integer.valueOf(2131623936);
        this.icons.add(new LockSettings(defaultIcon, this.getString(2131820577)));
        this.icons.add(new LockSettings(Integer.valueOf(2131230992), this.getString(2131820572)));
        this.icons.add(new LockSettings(Integer.valueOf(2131230993), this.getString(2131820573)));
        this.icons.add(new LockSettings(Integer.valueOf(2131230994), this.getString(2131820574)));
        this.icons.add(new LockSettings(Integer.valueOf(2131230995), this.getString(2131820575)));
        this.icons.add(new LockSettings(Integer.valueOf(2131230996), this.getString(2131820576)));
        SharedPreferences prefs = (SharedPreferences) AppUtils.getAppDataStore(this).prefs;
        // The stored "current_icon" value, 0 when never saved, is handed to the adapter; the
        // footer adapter below gets -1 instead.
        IconAdapter iconAdapter = new IconAdapter(this, this.icons, prefs.getInt("current_icon", 0));
        ((ButtonListBinding) this.getBinding()).list.setAdapter(iconAdapter);
        RecyclerView list = ((ButtonListBinding) this.getBinding()).list;
        // Orientation 0 is RecyclerView.HORIZONTAL, so the six entries scroll sideways, without
        // reversed layout.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, 0, false);
        list.setLayoutManager(layoutManager);
        SpacingItemDecoration spacing = new SpacingItemDecoration(AppUtils.dimenToPx(this, 2131165276), 0, 0);
        ((ButtonListBinding) this.getBinding()).list.addItemDecoration(spacing);
        RecyclerClickSupport.attach(((ButtonListBinding) this.getBinding()).list).setOnItemClick(new CountDownCompleteListener(26, this));
        ArrayList footerIcons = new ArrayList();

        // Twelve placeholder icons, with the current icon in the middle slot.
        for (int i = 0; i < 12; ++i) {
            if (i == 6) {
                SharedPreferences currentPrefs = (SharedPreferences) AppUtils.getAppDataStore(this).prefs;
                // The stored value is looked up among icons, and a null result sends the slot to a
                // copy of the default entry. A fresh LockSettings is built either way, so the grid
                // never shares an instance with icons.
                LockSettings current = (LockSettings) ItemSearch.findByIcon(currentPrefs.getInt("current_icon", 0), this.icons);
                if (current != null) {
                    footerIcons.add(new LockSettings(current.iconResId, current.title));
                } else {
                    footerIcons.add(new LockSettings(defaultIcon, this.getString(2131820577)));
                }
            } else {
                // Labels are numbered from 1, so the slots read 1 to 6 and 8 to 12; number 7 is
                // absent because slot 6 holds the current entry.
                footerIcons.add(new LockSettings(Integer.valueOf(2131230900), this.getString(2131820958) + " " + (i + 1)));
            }
        }

        ((ButtonListBinding) this.getBinding()).footerList.setAdapter(new IconAdapter(this, footerIcons, -1));
        RecyclerView footerList = ((ButtonListBinding) this.getBinding()).footerList;
        // Four spans for twelve entries gives three full rows. The spacing decoration below uses
        // the same span count and the same dimension as the horizontal list.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        footerList.setLayoutManager(gridLayoutManager);
        RecyclerView decoratedList = ((ButtonListBinding) this.getBinding()).footerList;
        GridSpacingDecoration gridSpacing = new GridSpacingDecoration(AppUtils.dimenToPx(this, 2131165276), 4);
        decoratedList.addItemDecoration(gridSpacing);
        ((ButtonListBinding) this.getBinding()).actionButton.setOnClickListener(new IconClickListener(this, 0));
    }
}
