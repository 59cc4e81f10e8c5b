/*
 * View holder whose CardImageBinding field the caller assigns after construction.
 */
package app.setup;

import ui.binding.CardImageBinding;

import android.view.View;

import app.ui.ItemViewHolder;

public final class AppItemViewHolder extends ItemViewHolder {
    public CardImageBinding binding;

    public AppItemViewHolder(View itemView) {
        super(itemView);
    }
}
