/*
 * A list item holder whose constructor only passes the view up; binding stays null until a caller
 * assigns it.
 */
package app.lock.ui;

import android.view.View;

import app.ui.ItemViewHolder;

import ui.binding.PanelBinding;

public final class ChoiceViewHolder extends ItemViewHolder {
    public PanelBinding binding;

    public ChoiceViewHolder(View view) {
        super(view);
    }
}
