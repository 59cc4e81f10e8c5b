/*
 * Fragment that shows one category's items in a three-column grid. initViews reads the category
 * name from the "arg_cat" argument, which TabPagerAdapter supplies. It then attaches an adapter
 * over this fragment's items list, spacing and item-click handling. Finally it submits a load task
 * whose key is "load_" followed by the category.
 */
package app.ui.pager;

import kotlin.jvm.internal.Intrinsics;

import ui.binding.DualRecyclerBinding;

import android.content.Context;
import android.os.BaseBundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.list.ViewTypeAdapter;
import app.setup.ScreenTask;
import app.setup.CallbackDispatcher;
import app.ui.GridSpacingDecoration;
import app.util.AppUtils;

import java.util.ArrayList;

import click.RecyclerClickSupport;

public final class CategoryListFragment extends BaseCategoryFragment<DualRecyclerBinding> {
    public final ArrayList items = new ArrayList();
    /**
     * Stays empty when no "arg_cat" argument is given, which makes the load key just "load_".
     */
    public String category = "";

    @Override
    public final void inflateBinding(ViewGroup viewGroup) {
        // Inflated without a parent, so the layout root itself becomes the fragment's view.
        View view = this.getLayoutInflater().inflate(2131492967, null, false);
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        // The root view is a RecyclerView and serves as both lists of the binding.
        this.binding = new DualRecyclerBinding((RecyclerView) view, (RecyclerView) view);
    }

    @Override
    public final void initViews(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        BaseBundle baseBundle = this.getArguments();
        if (baseBundle != null) {
            String argCategory = baseBundle.getString("arg_cat");
            if (argCategory != null) {
                this.category = argCategory;
            }
        }
        DualRecyclerBinding dualRecyclerBinding = (DualRecyclerBinding) this.binding;
        if (dualRecyclerBinding != null) {
            RecyclerView recyclerView = dualRecyclerBinding.secondList;
            Context context = this.requireContext();
            ArrayList arrayList = this.items;
            Intrinsics.checkNotNullParameter(arrayList, "list");
            ViewTypeAdapter viewTypeAdapter = new ViewTypeAdapter(context, 5);
            // The adapter holds this same list object, not a copy, so it sees later changes to
            // items.
            viewTypeAdapter.items = arrayList;
            recyclerView.setAdapter(viewTypeAdapter);
            this.requireContext();
            recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 3));
            // The column count of 3 must match the GridLayoutManager's span count above for the
            // spacing to line up.
            recyclerView.addItemDecoration(new GridSpacingDecoration(AppUtils.dimenToPx(this.requireContext(), 2131165276), 3));
            RecyclerClickSupport.attach(recyclerView).setOnItemClick(new CallbackDispatcher(2, this));
        }
        // Runs even when the binding is null, so loading is requested regardless of view setup.
        this.submit2("load_" + this.category, new ScreenTask(10, this));
    }
}
