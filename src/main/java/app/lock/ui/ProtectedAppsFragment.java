/*
 * Shows the entries in items as a five-column grid. It also has a header whose text, button label
 * and tint depend on whether the lock session is paused, and a content panel that shows only when
 * the issue fetcher returns a non-empty list. inflateBinding must succeed before initViews wires
 * the adapter, spacing, click handlers and the IssueFetcher read by updateListVisibility. A
 * ScreenTask with code 4 is submitted under "refreshList" at init, and again on resume while items
 * is empty. deleteItem unlocks one entry in the database and removes it from the grid.
 */
package app.lock.ui;

import ui.binding.NativeAdBinding;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rendanex.base.locker.LockSession;
import com.rendanex.ad.view.NativeBanner;
import com.rendanex.base.data.AppDatabase_Impl;
import com.rendanex.base.locker.LockService;

import app.ui.input.CountDownCompleteListener;
import app.list.ViewTypeAdapter;
import model.AppInfo;
import click.RecyclerClickSupport;
import app.scan.IssueFetcher;
import androidx.sqlite.db.SupportSQLiteStatement;
import dao.AppDatabaseHolder;
import dao.EntityStatement;
import app.setup.ScreenTask;
import app.ui.BaseFragment;
import app.ui.GridSpacingDecoration;
import app.util.AppUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import com.rendanex.base.data.AppDatabase;

public final class ProtectedAppsFragment extends BaseFragment<NativeAdBinding, SetupLockBinding> {
    /**
     * Created in initViews. It is null before that, which updateListVisibility tolerates.
     */
    public IssueFetcher dataManager;
    /**
     * The grid adapter holds this same list object, so changes made here show in the grid once the
     * adapter is notified.
     */
    public final ArrayList items = new ArrayList();
    public long lastLockTime;

    @Override
    public final void onResume() {
        super.onResume();
        updatePauseState();
        updateListVisibility();
        // The list is requested again only when nothing is shown, so returning to a filled screen
        // does not reload it.
        if (items.isEmpty()) {
            submit2("refreshList", new ScreenTask(4, this));
        }
    }

    @Override
    public final void inflateBinding(ViewGroup container) {
        // Inflated without a parent. The root is later cast to RelativeLayout for the binding.
        View view = getLayoutInflater().inflate(2131492965, null, false);
        // Tracks the view id that is checked, so a missing one can be reported.
        int missingId = 2131296352;
        // The views are looked up in order, and the chain stops at the first null result.
        // missingId then still holds that view's id, so the exception names the first missing
        // view.
        NativeBanner banner = (NativeBanner) android.support.v4.media.session.a_2.e(view, 2131296352);
        if (banner != null) {
            missingId = 2131296382;
            AppCompatButton primaryButton = (AppCompatButton) android.support.v4.media.session.a_2.e(view, 2131296382);
            if (primaryButton != null) {
                missingId = 2131296390;
                AppCompatButton secondaryButton = (AppCompatButton) android.support.v4.media.session.a_2.e(view, 2131296390);
                if (secondaryButton != null) {
                    missingId = 2131296474;
                    RelativeLayout contentLayout = (RelativeLayout) android.support.v4.media.session.a_2.e(view, 2131296474);
                    if (contentLayout != null) {
                        missingId = 2131296790;
                        RecyclerView listView = (RecyclerView) android.support.v4.media.session.a_2.e(view, 2131296790);
                        if (listView != null) {
                            missingId = 2131296949;
                            AppCompatTextView titleView = (AppCompatTextView) android.support.v4.media.session.a_2.e(view,
                                    2131296949);
                            if (titleView != null) {
                                missingId = 2131296983;
                                AppCompatTextView bodyView = (AppCompatTextView) android.support.v4.media.session.a_2.e(view,
                                        2131296983);
                                if (bodyView != null) {
                                    binding = new NativeAdBinding((RelativeLayout) view, banner, primaryButton,
                                            secondaryButton, contentLayout, listView, titleView, bodyView);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the id into a readable
        // name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initViews(View view) {
        Context ctx = requireContext();
        IssueFetcher manager = new IssueFetcher();
        // The context is set by field assignment, which must happen before collectIssues is
        // called.
        manager.context = ctx;
        this.dataManager = manager;

        ViewTypeAdapter adapter = new ViewTypeAdapter(
                requireContext(),
                1
        );
        adapter.items = items;
        ((NativeAdBinding) binding).listView.setAdapter(adapter);

        NativeAdBinding binding = (NativeAdBinding) this.binding;
        // The span count 5 is given to both the layout manager and the decoration, so spacing is
        // computed for the same column count.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(requireContext(), 5);
        binding.listView.setLayoutManager(layoutManager);

        // The spacing comes from a dimension resource, converted to pixels.
        int spacing = AppUtils.dimenToPx(requireContext(), 2131165278);
        GridSpacingDecoration decoration = new GridSpacingDecoration(spacing, 5);
        ((NativeAdBinding) this.binding).listView.addItemDecoration(decoration);

        AppCompatButton button = ((NativeAdBinding) this.binding).primaryButton;
        // Listener codes 0 and 1 give the primary and secondary buttons different actions.
        HomeMenuListener clickListener = new HomeMenuListener(this, 0);
        button.setOnClickListener(clickListener);

        // Item taps in the grid go to a CountDownCompleteListener with code 28.
        RecyclerClickSupport watcher = RecyclerClickSupport.attach(((NativeAdBinding) this.binding).listView);
        CountDownCompleteListener listener = new CountDownCompleteListener(28, this);
        watcher.setOnItemClick(listener);

        // First load request. onResume repeats it only while items is empty.
        submit2("refreshList", new ScreenTask(4, this));

        AppCompatButton button2 = ((NativeAdBinding) this.binding).secondaryButton;
        HomeMenuListener clickListener2 = new HomeMenuListener(this, 1);
        button2.setOnClickListener(clickListener2);
    }

    /**
     * Hides the content panel when the fetcher is absent or returns null or empty. Otherwise it
     * shows the panel with the title text followed by the count, so three issues give "<text>
     * (3)". Each binding access is null-checked because this can run when no views exist.
     */
    public final void updateListVisibility() {
        IssueFetcher manager = this.dataManager;
        ArrayList issues = manager != null ? manager.collectIssues() : null;
        if (issues == null || issues.isEmpty()) {
            NativeAdBinding binding = (NativeAdBinding) this.binding;
            if (binding != null) {
                binding.contentLayout.setVisibility(View.GONE);
            }
        } else {
            NativeAdBinding binding2 = (NativeAdBinding) this.binding;
            if (binding2 != null) {
                binding2.contentLayout.setVisibility(View.VISIBLE);
            }
            NativeAdBinding binding3 = (NativeAdBinding) this.binding;
            if (binding3 != null) {
                binding3.titleView.setText(getResources().getText(2131820987) + " (" + issues.size() + ")");
            }
        }
    }

    /**
     * Clears the locked flag and writes the item through the DAO's update statement inside a
     * transaction. The statement is released in a finally block. endTransaction commits only if
     * setTransactionSuccessful was reached, so an exception rolls back and leaves the list
     * untouched.
     */
    public final void deleteItem(AppInfo item, int position) {
        item.locked = false;
        AppDatabaseHolder instance = AppDatabase.getInstance(requireContext()).appItemDao();
        AppDatabase_Impl db = (AppDatabase_Impl) instance.database;
        db.beginTransaction();
        db.assertNotSuspendingTransaction();
        try {
            EntityStatement dao = instance.updateStatement;
            SupportSQLiteStatement stmt = dao.acquire();
            try {
                dao.bindItem(stmt, item);
                stmt.execute();
            } finally {
                dao.release(stmt);
            }

            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }

        // position must still index this item. Removing it from the shared list before
        // notifyItemRemoved keeps the adapter's count consistent.
        items.remove(position);
        NativeAdBinding binding = (NativeAdBinding) this.binding;
        if (binding != null) {
            RecyclerView.Adapter adapter = binding.listView.getAdapter();
            if (adapter != null) {
                adapter.notifyItemRemoved(position);
            }
        }
        // After the last item goes, the panel's visibility is worked out again from the fetcher.
        if (items.isEmpty()) {
            updateListVisibility();
        }
    }

    /**
     * The look is chosen by LockSession.isPaused at the current time. When paused, the body shows
     * the wake time in 12-hour "hh:mm", so 14:05 shows as "02:05", and the button gets one label
     * and tint. When not paused, a different body text, label and tint are used.
     */
    public final void updatePauseState() {
        if (binding != null) {
            Log.d("ProtectedFragment", "updatePauseState: ");

            boolean isPaused = LockService.isRunning;
            long now = System.currentTimeMillis();
            if (LockSession.isPaused(now)) {
                // A negative lastWakeTime takes the branch that shows fixed text instead of a
                // time.
                if (LockService.lastWakeTime >= 0L) {
                    SimpleDateFormat formatter = new SimpleDateFormat("hh:mm", Locale.getDefault());
                    Date date = new Date(LockService.lastWakeTime);
                    String time = formatter.format(date);
                    NativeAdBinding binding = (NativeAdBinding) this.binding;
                    if (binding != null) {
                        TextView textView = binding.bodyView;
                        String formatted = getResources().getString(2131820695, new Object[]{time});
                        textView.setText(formatted);
                    }
                } else {
                    NativeAdBinding binding2 = (NativeAdBinding) this.binding;
                    if (binding2 != null) {
                        binding2.bodyView.setText(getString(2131820696));
                    }
                }
                NativeAdBinding binding3 = (NativeAdBinding) this.binding;
                if (binding3 != null) {
                    binding3.primaryButton.setText(2131820607);
                }
                NativeAdBinding binding4 = (NativeAdBinding) this.binding;
                if (binding4 != null) {
                    ColorStateList color = ColorStateList.valueOf(requireContext().getColor(2131099768));
                    binding4.primaryButton.setBackgroundTintList(color);
                }
            } else {
                NativeAdBinding binding5 = (NativeAdBinding) this.binding;
                if (binding5 != null) {
                    binding5.bodyView.setText(2131821025);
                }
                NativeAdBinding binding6 = (NativeAdBinding) this.binding;
                if (binding6 != null) {
                    binding6.primaryButton.setText(2131820602);
                }
                NativeAdBinding binding7 = (NativeAdBinding) this.binding;
                if (binding7 != null) {
                    ColorStateList color2 = ColorStateList.valueOf(requireContext().getColor(2131100445));
                    binding7.primaryButton.setBackgroundTintList(color2);
                }
            }
        }
    }
}
