package app.list;

import ui.binding.CardImageBinding;

import android.view.View;

import app.ui.ItemViewHolder;

public final class AppViewHolder2 extends ItemViewHolder {

    /**
     * The constructor does not set this, so it stays null until assigned.
     */
    public CardImageBinding binding;

    public AppViewHolder2(View view) {
        super(view);
    }
}
