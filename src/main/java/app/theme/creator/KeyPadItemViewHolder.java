package app.theme.creator;

import android.view.View;

import app.ui.ItemViewHolder;
import binding.KeyItemBinding;

/**
 * Holder of one theme creator cell; ViewTypeAdapter sets its binding after construction.
 */
public final class KeyPadItemViewHolder extends ItemViewHolder {
    public KeyItemBinding binding;

    public KeyPadItemViewHolder(View view) {
        super(view);
    }
}
