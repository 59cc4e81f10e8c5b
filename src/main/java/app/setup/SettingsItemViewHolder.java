/*
 * View holder for a settings row; whoever binds the row sets its PanelBinding field.
 */
package app.setup;

import ui.binding.PanelBinding;

import android.view.View;

import app.ui.ItemViewHolder;

public final class SettingsItemViewHolder extends ItemViewHolder {
    public PanelBinding binding;

    public SettingsItemViewHolder(View itemView) {
        super(itemView);
    }
}
