/*
 * View holder for an ad row; its binding field is assigned after construction.
 */
package app.ui.pager;

import android.view.View;

import app.ui.ItemViewHolder;

import ui.binding.ConstraintSwitchBinding;

public final class AdViewHolder extends ItemViewHolder {
    public ConstraintSwitchBinding binding;

    public AdViewHolder(View view) {
        super(view);
    }
}
