/*
 * Shows one category's items in a two-column grid and requests them during setup. inflateBinding
 * inflates a layout whose root is itself the RecyclerView, and puts that same view into both list
 * slots of a DualListBinding. initViews then attaches the adapter, grid layout, spacing and item
 * clicks to it, and submits a load task keyed by category. Neither category nor items is assigned
 * in this class.
 */
package ui.grid;

import ui.binding.DualListBinding;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.list.ViewTypeAdapter;

import app.ui.GridSpacingDecoration;

import app.setup.CallbackDispatcher;

import app.ui.pager.BaseCategoryFragment;

import click.RecyclerClickSupport;

import app.setup.ScreenTask;

import app.util.AppUtils;

import java.util.ArrayList;

public final class GridFragment extends BaseCategoryFragment {

    public String category;
    public ArrayList items;

    @Override
    public final void initViews(View view) {
        final DualListBinding dualListBinding = (DualListBinding) this.binding;
        if (dualListBinding != null) {
            // secondList is the root view itself, because inflateBinding passed the same
            // RecyclerView for both slots.
            RecyclerView recyclerView = dualListBinding.secondList;
            Context ctx = requireContext();
            ArrayList list = items;
            ViewTypeAdapter adapter = new ViewTypeAdapter(ctx, 8);
            adapter.items = list;
            recyclerView.setAdapter(adapter);
            requireContext();
            GridLayoutManager layoutManager = new GridLayoutManager(requireContext(), 2);
            recyclerView.setLayoutManager(layoutManager);
            int spacing = AppUtils.dimenToPx(requireContext(), 2131165276);
            recyclerView.addItemDecoration(new GridSpacingDecoration(spacing, 2));
            RecyclerClickSupport.attach(recyclerView).setOnItemClick(new CallbackDispatcher(5, this));
        }
        // For example, category "sports" gives the key "load_sports". Unlike ThemeGridFragment,
        // there is no host check and no progress bar here.
        String prefix = "load_";
        String actionId = prefix + category;
        ScreenTask task = new ScreenTask(13, this);
        submit2(actionId, task);
    }

    @Override
    public final void inflateBinding(ViewGroup container) {
        View view = getLayoutInflater().inflate(2131492959, null, false);
        // A null root is reported as "rootView" before the cast, which would otherwise fail less
        // clearly.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        // the inflated root is itself the list
        RecyclerView recyclerView = (RecyclerView) view;
        binding = new DualListBinding(recyclerView, recyclerView);
    }
}
