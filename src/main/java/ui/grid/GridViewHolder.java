/*
 * Item view holder for grid cells, with a ConstraintSwitchBinding field the constructor leaves
 * null.
 */
package ui.grid;

import ui.binding.ConstraintSwitchBinding;

import android.view.View;

import app.ui.ItemViewHolder;

public final class GridViewHolder extends ItemViewHolder {
    public ConstraintSwitchBinding binding;

    public GridViewHolder(View view) {
        super(view);
    }
}
