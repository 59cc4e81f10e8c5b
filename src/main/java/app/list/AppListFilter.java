package app.list;

import android.widget.Filter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

import model.AppInfo;

/**
 * Filters the adapter's full list by the lower-cased query in the app name and orders the matches
 * by where the query appears. Mode 0 serves the app list, 1 the cover list.
 */
public final class AppListFilter extends Filter {
    public final AppListAdapter adapter;
    public final int mode;

    public AppListFilter(AppListAdapter adapter, int mode) {
        this.adapter = adapter;
        this.mode = mode;
    }

    @Override
    protected final FilterResults performFiltering(CharSequence constraint) {
        String query = constraint == null ? "" : constraint.toString();
        ArrayList matches = new ArrayList();
        for (Object item : new ArrayList(this.adapter.backupItems)) {
            if (((AppInfo) item).title.toLowerCase(Locale.ROOT).contains(query)) {
                matches.add(item);
            }
        }
        Collections.sort(matches, new SortComparator(this.mode, query));
        FilterResults results = new FilterResults();
        results.values = matches;
        results.count = matches.size();
        return results;
    }

    @Override
    protected final void publishResults(CharSequence constraint, FilterResults results) {
        this.adapter.items = (ArrayList) results.values;
        this.adapter.notifyDataSetChanged();
    }
}
