/*
 * Holds one row of AppListAdapter's non-zero-mode layout; the adapter sets binding right after
 * creating it.
 */
package app.list;

import android.view.View;

import com.google.android.gms.internal.ads.qd;

import app.ui.ItemViewHolder;

public final class CrashViewHolder extends ItemViewHolder {

    public qd binding;

    public CrashViewHolder(View view) {
        super(view);
    }
}
