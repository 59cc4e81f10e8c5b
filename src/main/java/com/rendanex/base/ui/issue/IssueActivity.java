/*
 * Builds and shows a list of issues reported by IssueFetcher, one row per issue id, and offers a
 * confirmation dialog on resume for some issue types. initBinding must run before initViews,
 * because initViews and loadIssues reach the list and empty-state text through getBinding().
 * initViews wires an adapter to the same issueList that loadIssues later refills, so each reload
 * only needs a notifyDataSetChanged. loadIssues can be called again at any time; it clears and
 * rebuilds the list and switches between the list and the empty-state text.
 */
package com.rendanex.base.ui.issue;

import android.content.Context;
import android.support.v4.media.session.a_2;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rendanex.ad.view.Banner;

import ui.binding.ListTextBinding;

import androidx.activity.result.ActivityResultLauncher;

import androidx.activity.result.contract.ActivityResultContracts;

import app.issue.IssueActionClickListener;
import app.issue.IssueFixListener;

import java.util.ArrayList;

import app.list.ViewTypeAdapter;

import model.IssueItem;

import click.RecyclerClickSupport;

import app.scan.IssueFetcher;

import app.ui.AlertDialogBuilder;
import app.ui.BaseActivity;
import app.ui.SpacingItemDecoration;

import app.util.AppUtils;

import androidx.recyclerview.widget.RecyclerView;

public final class IssueActivity extends BaseActivity {
    public static final int DEFAULT_STATE = 0;
    /**
     * Set in initViews with an IssueFixListener as the result callback and set back to null in
     * onDestroy.
     */
    public ActivityResultLauncher resultLauncher;
    public final IssueFetcher issueFetcher;
    
    /**
     * The adapter gets this same list object in initViews, so loadIssues changes it in place and
     * never replaces it.
     */
    public final ArrayList<IssueItem> issueList = new ArrayList<>();
    /**
     * Read only by onResume: 2 and 3 each show a dialog, and any other value shows nothing.
     */
    public int issueType;

    public IssueActivity() {
        // The fetcher's context is this activity, and loadIssues uses that context to resolve
        // every row's title and description strings.
        IssueFetcher fetcher = new IssueFetcher();
        fetcher.context = this;
        issueFetcher = fetcher;
    }

    @Override
    public final void initViews() {
        // The IssueFixListener built here for activity results is a separate instance from the one
        // given to the click support below.
        resultLauncher = (ActivityResultLauncher) registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new IssueFixListener(this));
        
        ViewTypeAdapter adapter = new ViewTypeAdapter(this, 2);
        // The adapter shares issueList rather than a copy, so the notify call in loadIssues is
        // enough to refresh the rows.
        adapter.items = issueList;
        ((ListTextBinding) getBinding()).list.setAdapter(adapter);
        ((ListTextBinding) getBinding()).list.setLayoutManager(new LinearLayoutManager(this, 1, false));
        ((ListTextBinding) getBinding()).list.addItemDecoration(new SpacingItemDecoration(
                AppUtils.dimenToPx(this, 2131165276), 1, 0));

        // Runs after the adapter is set, so its notifyDataSetChanged reaches a real adapter and is
        // not skipped on a null one.
        loadIssues();
        RecyclerClickSupport clickSupport = RecyclerClickSupport.attach(((ListTextBinding) getBinding()).list);
        int[] viewIds = {2131296390};
        clickSupport.listener = new IssueFixListener(this);
        // Clicks are handled only for the listed view ids inside each row.
        clickSupport.viewIds = viewIds;
    }

    @Override
    public final void initBinding() {
        // Inflated without a parent; the root is later cast to RelativeLayout for the binding.
        View view = getLayoutInflater().inflate(2131492899, null, false);
        // missingId is moved forward before each lookup, so the exception names the first view
        // that came back null. The Banner and the last text view are only checked and are not kept
        // in the binding.
        int missingId = 2131296351;
        if ((Banner) a_2.e(view, 2131296351) != null) {
            missingId = 2131296790;
            RecyclerView list = (RecyclerView) a_2.e(view, 2131296790);
            if (list != null) {
                missingId = 2131296956;
                AppCompatTextView titleText = (AppCompatTextView) a_2.e(view, 2131296956);
                if (titleText != null) {
                    missingId = 2131296983;
                    if ((AppCompatTextView) a_2.e(view, 2131296983) != null) {
                        binding = new ListTextBinding((RelativeLayout) view, list, titleText);
                        return;
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onResume() {
        super.onResume();
        switch (issueType) {
            case 2: {
                AlertDialogBuilder builder = new AlertDialogBuilder(this);
                builder.cancelable = true;
                builder.cancelOnTouchOutside = false;
                builder.setTitle(2131820961);
                builder.setMessage(2131820756);
                // The first button has a null listener and only the second button takes an action.
                // Cases 2 and 3 build the same dialog and differ only in the second constructor
                // argument passed to IssueActionClickListener (0 or 1).
                builder.addButton(getString(2131820599), getColor(2131099767), null);
                builder.addButton(
                        getString(2131820618),
                        0,
                        new IssueActionClickListener(this, 0)
                );
                builder.create().show();
                break;
            }

            case 3: {
                AlertDialogBuilder builder = new AlertDialogBuilder(this);
                builder.cancelable = true;
                builder.cancelOnTouchOutside = false;
                builder.setTitle(2131820961);
                builder.setMessage(2131820756);
                builder.addButton(getString(2131820599), getColor(2131099767), null);
                builder.addButton(
                        getString(2131820618),
                        0,
                        new IssueActionClickListener(this, 1)
                );
                builder.create().show();
                break;
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        this.resultLauncher = null;
    }

    public final void loadIssues() {
        Log.d("IssueActivity", "recheckIssue: ");
        
        // Clearing first keeps repeated calls from adding rows twice.
        issueList.clear();
        
        IssueFetcher fetcher = this.issueFetcher;
        ArrayList<Number> issueIds = fetcher.collectIssues();
        ArrayList<IssueItem> issues = new ArrayList<>();
        
        for (Number number : issueIds) {
            int issueId = number.intValue();
            Context context = fetcher.context;
            IssueItem item = null;
            
            // Ids 5, 1, 4 and 2 each get their own title and description pair. Any other id, 3 for
            // example, falls to the default pair, so every id returned by collectIssues produces
            // exactly one row, in the fetcher's order.
            switch (issueId) {
                case 5: {
                    item = new IssueItem(
                            issueId,
                            context.getString(2131820993),
                            context.getString(2131820795)
                    );
                    break;
                }
                case 1: {
                    item = new IssueItem(
                            issueId,
                            context.getString(2131820992),
                            context.getString(2131820794)
                    );
                    break;
                }
                case 4: {
                    item = new IssueItem(
                            issueId,
                            context.getString(2131820991),
                            context.getString(2131820793)
                    );
                    break;
                }
                case 2: {
                    item = new IssueItem(
                            issueId,
                            context.getString(2131820989),
                            context.getString(2131820791)
                    );
                    break;
                }
                default: {
                    item = new IssueItem(
                            issueId,
                            context.getString(2131820990),
                            context.getString(2131820792)
                    );
                    break;
                }
            }
            
            issues.add(item);
        }
        
        issueList.addAll(issues);

        RecyclerView.Adapter adapter = ((ListTextBinding) getBinding()).list.getAdapter();
        // The adapter is null if this runs before initViews has set one, and in that case only the
        // visibility toggle below takes effect.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        
        // An empty result shows titleText and hides the list, and any rows reverse that.
        boolean isEmpty = issueList.isEmpty();
        ((ListTextBinding) getBinding()).titleText.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        ((ListTextBinding) getBinding()).list.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
    }
}
