/*
 * A setup guide page that lists languages in a RecyclerView under a header with one button.
 * inflateBinding checks three child views in turn and throws if any is missing, naming the one
 * that failed. initViews gives the adapter the same languageList object and sets up the layout
 * manager, item spacing, header button and item taps on that list. It then submits the task that
 * loads language codes, but only while the page has an activity.
 */
package com.rendanex.base.ui.setup;

import app.list.ViewTypeAdapter;

import android.content.Context;
import android.support.v4.media.session.a_2;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ui.binding.ListHeaderBinding;

import app.setup.CallbackDispatcher;
import app.setup.GuideCallback;

import app.ui.input.ActionClickListener;

import java.util.ArrayList;

import click.RecyclerClickSupport;

import app.setup.ScreenTask;

import app.ui.BaseFragment;
import app.ui.SpacingItemDecoration;

import app.util.AppUtils;

public final class LanguagePage extends BaseFragment<ListHeaderBinding, GuideCallback> {

    /**
     * Starts empty. initViews assigns this same list object to the adapter's items, so whatever
     * fills this list is what the adapter reads.
     */
    public final ArrayList languageList = new ArrayList<>();

    @Override
    public final void inflateBinding(ViewGroup parent) {
        View view = getLayoutInflater().inflate(2131492960, null, false);
        int id = 2131296402;
        // Before each lookup, id is set to the view being checked, so on failure the exception
        // below names exactly the missing view.
        AppCompatImageButton controlButton = (AppCompatImageButton) a_2.e(view, 2131296402);
        if (controlButton != null) {
            id = 2131296790;
            RecyclerView listView = (RecyclerView) a_2.e(view, 2131296790);
            if (listView != null) {
                id = 2131296983;
                // The title text view is only checked for presence; the binding keeps just the
                // root, the button and the list.
                if (((AppCompatTextView) a_2.e(view, 2131296983)) != null) {
                    RelativeLayout root = (RelativeLayout) view;
                    this.binding = new ListHeaderBinding(root, controlButton, listView);
                    return;
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void initViews(View view) {
        ListHeaderBinding binding = (ListHeaderBinding) this.binding;
        Context context = requireContext();
        ArrayList languageList = this.languageList;
        ViewTypeAdapter adapter = new ViewTypeAdapter(context, 4);
        // items is set before the adapter is attached on the next line, so the list's first layout
        // already reads languageList.
        adapter.items = languageList;
        binding.listView.setAdapter(adapter);
        ListHeaderBinding binding2 = (ListHeaderBinding) this.binding;
        LinearLayoutManager layoutManager = new LinearLayoutManager(
                requireContext()
        );
        binding2.listView.setLayoutManager(layoutManager);
        ListHeaderBinding binding3 = (ListHeaderBinding) this.binding;
        // The gap between rows comes from a dimension resource converted to pixels for this
        // context, and is passed to SpacingItemDecoration with 1 and 0.
        int spacing = AppUtils.dimenToPx(requireContext(), 2131165275);
        SpacingItemDecoration decoration = new SpacingItemDecoration(spacing, 1, 0);
        binding3.listView.addItemDecoration(decoration);
        ((ListHeaderBinding) this.binding).listView.setHasFixedSize(true);
        ListHeaderBinding binding4 = (ListHeaderBinding) this.binding;
        ActionClickListener clickListener = new ActionClickListener(12, this);
        binding4.menuButton.setOnClickListener(clickListener);
        RecyclerView listView = ((ListHeaderBinding) this.binding).listView;
        // Item taps go through RecyclerClickSupport attached to the list. A CallbackDispatcher
        // bound to this page receives each click.
        RecyclerClickSupport scrollHelper = RecyclerClickSupport.attach(listView);
        CallbackDispatcher dispatcher = new CallbackDispatcher(0, this);
        scrollHelper.setOnItemClick(dispatcher);
        // The language codes are only loaded while the page is attached to an activity
        if (getActivity() != null) {
            // The task is submitted under the key load_lang_code through submit2.
            ScreenTask task = new ScreenTask(8, this);
            submit2("load_lang_code", task);
        }
    }
}
