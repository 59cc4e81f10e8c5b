package app.theme.creator;

import android.view.View;

import app.ui.ItemViewHolder;
import binding.KeyItemBinding;

/**
 * Holder of one theme creator cell; ViewTypeAdapter sets its binding after construction.
 */
public final class KeyPadViewHolder extends ItemViewHolder {
    public KeyItemBinding binding;

    public KeyPadViewHolder(View view) {
        super(view);
    }
}
