/*
 * Shows the setup page that lists apps for import. inflateBinding builds a RecyclerListBinding
 * from the layout. initViews then wires the back button, a vertical list backed by the fragment's
 * items list, row spacing and row clicks. After that it shows the header layout and submits a
 * ScreenTask under the key "import_app". The back button listener, the row click listener and the
 * task are each given this fragment. The binding must be set before initViews, which asserts it is
 * non-null.
 */
package app.setup;

import app.ui.input.CountDownCompleteListener;

import applock.AppProvider;

import click.RecyclerClickSupport;

import ui.binding.RecyclerListBinding;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.list.ViewTypeAdapter;

import app.ui.BaseFragment;
import app.ui.SpacingItemDecoration;

import app.util.AppUtils;

import app.ui.input.ActionClickListener;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

public final class ImportAppFragment extends BaseFragment<RecyclerListBinding, GuideCallback> {
    /**
     * Null until initViews sets it to an AppProvider built with 26. It is not attached to the list
     * view here.
     */
    public AppProvider adapter;
    /**
     * Created once per fragment instance and starts empty, so the list shows no rows until
     * something fills it.
     */
    public final ArrayList items = new ArrayList();

    @Override
    public final void inflateBinding(ViewGroup container) {
        // Each required child is looked up in turn. i tracks the id being checked, so the
        // exception names the first one missing.
        View view = getLayoutInflater().inflate(2131492958, null, false);
        int i = 2131296402;
        AppCompatImageButton appCompatImageButton = (AppCompatImageButton) android.support.v4.media.session.a_2.e(view, 2131296402);
        if (appCompatImageButton != null) {
            i = 2131296774;
            LinearLayout linearLayout = (LinearLayout) android.support.v4.media.session.a_2.e(view, 2131296774);
            if (linearLayout != null) {
                i = 2131296775;
                ProgressBar progressBar = (ProgressBar) android.support.v4.media.session.a_2.e(view, 2131296775);
                if (progressBar != null) {
                    i = 2131296790;
                    RecyclerView recyclerView = (RecyclerView) android.support.v4.media.session.a_2.e(view, 2131296790);
                    if (recyclerView != null) {
                        i = 2131296966;
                        TextView textView = (TextView) android.support.v4.media.session.a_2.e(view, 2131296966);
                        if (textView != null) {
                            i = 2131296983;
                            // The progress bar and text views are checked for presence but not
                            // kept in the binding.
                            if (((AppCompatTextView) android.support.v4.media.session.a_2.e(view, 2131296983)) != null) {
                                // The root view is cast to RelativeLayout, so the layout's root
                                // must be one or this line throws.
                                this.binding = new RecyclerListBinding((RelativeLayout) view, appCompatImageButton, linearLayout, recyclerView);
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. i then holds that view's id, and the message
        // names it.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final void initViews(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // A new AppProvider replaces any earlier one each time initViews runs.
        this.adapter = new AppProvider(26);
        ViewBinding headerBinding = this.binding;
        Intrinsics.checkNotNull(headerBinding);
        ((RecyclerListBinding) headerBinding).backButton.setOnClickListener(new ActionClickListener(10, this));
        ViewBinding adapterBinding = this.binding;
        Intrinsics.checkNotNull(adapterBinding);
        RecyclerListBinding recyclerListBinding = (RecyclerListBinding) adapterBinding;
        Context context = requireContext();
        ArrayList items = this.items;
        Intrinsics.checkNotNullParameter(items, "list");
        // The adapter holds the fragment's own items list rather than a copy, so changes to items
        // show through once the adapter is notified.
        ViewTypeAdapter viewTypeAdapter = new ViewTypeAdapter(context, 3);
        viewTypeAdapter.items = items;
        recyclerListBinding.listView.setAdapter(viewTypeAdapter);
        ViewBinding managerBinding = this.binding;
        Intrinsics.checkNotNull(managerBinding);
        RecyclerListBinding recyclerListBinding2 = (RecyclerListBinding) managerBinding;
        // The result is unused, but the call still throws IllegalStateException if the fragment is
        // not attached to a context.
        requireContext();
        // Vertical orientation (1), not reversed.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext(), 1, false);
        recyclerListBinding2.listView.setLayoutManager(linearLayoutManager);
        ViewBinding sizeBinding = this.binding;
        Intrinsics.checkNotNull(sizeBinding);
        ((RecyclerListBinding) sizeBinding).listView.setHasFixedSize(true);
        ViewBinding decorationBinding = this.binding;
        Intrinsics.checkNotNull(decorationBinding);
        RecyclerListBinding recyclerListBinding3 = (RecyclerListBinding) decorationBinding;
        int spacing = AppUtils.dimenToPx(requireContext(), 2131165275);
        // Adds the same dimension as spacing between rows.
        recyclerListBinding3.listView.addItemDecoration(new SpacingItemDecoration(spacing, 1, 0));
        ViewBinding clickBinding = this.binding;
        Intrinsics.checkNotNull(clickBinding);
        // RecyclerClickSupport.attach ties row taps on the list view to a
        // CountDownCompleteListener built with 29 and this fragment.
        RecyclerClickSupport.attach(((RecyclerListBinding) clickBinding).listView).setOnItemClick(new CountDownCompleteListener(29, this));
        // When f() returns null, the header stays hidden and no load task starts.
        if (getContext() == null) {
            return;
        }
        // The binding is null-checked here rather than asserted. A missing binding only leaves the
        // header hidden, and the task below still starts.
        if (this.binding != null) {
            ((RecyclerListBinding) this.binding).headerLayout.setVisibility(0);
        }
        // The header is made visible before the task is built and submitted.
        ScreenTask screenTask = new ScreenTask(7, this);
        submit2("import_app", screenTask);
    }
}
