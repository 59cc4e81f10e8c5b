/*
 * Shows a two-column grid of theme items in a layout that also has a floating action button and a
 * progress bar, then starts loading the items. inflateBinding builds the FabListBinding from the
 * inflated layout, and fails with the resource name of any child it cannot find. initViews reads
 * the two category arguments, wires the list and the button, then calls loadItems. loadItems shows
 * the progress bar and submits a task keyed by the background category. The adapter is given the
 * same items list instance, not a copy.
 */
package theme.mixer;

import ui.binding.FabListBinding;

import android.content.Context;
import android.os.BaseBundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.list.ViewTypeAdapter;

import app.ui.BaseFragment;
import app.ui.GridSpacingDecoration;

import app.setup.CallbackDispatcher;

import app.ui.input.ActionClickListener;

import click.RecyclerClickSupport;

import app.setup.ScreenTask;

import app.util.AppUtils;

import java.util.ArrayList;

public final class ThemeGridFragment extends BaseFragment<FabListBinding, ThemeListContract> {

    public String bgCategory;
    public String keypadCategory;
    /**
     * This field is final and is created once in the constructor, so each adapter built in
     * initViews points at this one list.
     */
    public final ArrayList items;

    public ThemeGridFragment() {
        super();
        ArrayList arrayList = new ArrayList();
        this.items = arrayList;
    }

    @Override
    public final void initViews(View view) {
        BaseBundle args = getArguments();
        // If there is no arguments bundle or no such key, the category stays null, and loadItems
        // then builds the key "load_null".
        bgCategory = args != null ? args.getString("arg_bg_cat") : null;
        args = getArguments();
        keypadCategory = args != null ? args.getString("arg_keypad_cat") : null;
        // If no binding was set, list setup is skipped, but loadItems still runs at the end.
        final FabListBinding binding = (FabListBinding) this.binding;
        if (binding != null) {
            RecyclerView recyclerView = binding.listView;
            Context ctx = requireContext();
            ArrayList list = items;
            ViewTypeAdapter adapter = new ViewTypeAdapter(ctx, 9);
            adapter.items = list;
            recyclerView.setAdapter(adapter);
            requireContext();
            // The span count 2 here must match the 2 passed to GridSpacingDecoration, or the
            // spacing will not line up with the columns.
            GridLayoutManager layoutManager = new GridLayoutManager(requireContext(), 2);
            recyclerView.setLayoutManager(layoutManager);
            int spacing = AppUtils.dimenToPx(requireContext(), 2131165276);
            recyclerView.addItemDecoration(new GridSpacingDecoration(spacing, 2));
            RecyclerClickSupport.attach(recyclerView).setOnItemClick(new CallbackDispatcher(7, this));
        }
        final FabListBinding fabListBinding = (FabListBinding) this.binding;
        if (fabListBinding != null) {
            fabListBinding.actionButton.setOnClickListener(new ActionClickListener(15, this));
        }
        loadItems();
    }

    @Override
    public final void inflateBinding(ViewGroup container) {
        View view = getLayoutInflater().inflate(2131492961, null, false);
        // id of the child that is looked up next, reported if it is missing
        int missingId = 2131296540;
        FloatingActionButton actionButton = (FloatingActionButton) android.support.v4.media.session.a_2.e(view, 2131296540);
        if (actionButton != null) {
            // The id is advanced before each lookup, so a failure names the first child that was
            // absent, in this order: button, progress bar, list.
            missingId = 2131296774;
            ProgressBar progressBar = (ProgressBar) android.support.v4.media.session.a_2.e(view, 2131296774);
            if (progressBar != null) {
                missingId = 2131296790;
                RecyclerView listView = (RecyclerView) android.support.v4.media.session.a_2.e(view, 2131296790);
                if (listView != null) {
                    // The inflated root is cast to RelativeLayout, so a layout with a different
                    // root type fails here with a ClassCastException.
                    binding = new FabListBinding((RelativeLayout) view, actionButton, progressBar, listView);
                    return;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void loadItems() {
        // nothing to load into until the host is attached
        if (host == null) {
            return;
        }
        FabListBinding _run = (FabListBinding) this.binding;
        if (_run != null) {
            ProgressBar progressBar = _run.progressBar;
            progressBar.setVisibility(View.VISIBLE);
        }
        String prefix = "load_";
        // For example, bgCategory "nature" gives the key "load_nature". keypadCategory plays no
        // part in the key.
        String actionId = prefix + bgCategory;
        ScreenTask task = new ScreenTask(15, this);
        submit2(actionId, task);
    }
}
