package binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of the theme creator's background and keypad cells: the premium badge, the preview
 * image and the selection frame.
 */
public final class KeyItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final View iconView;
    public final View imageView;
    public final View container;
    public final int kind;

    public KeyItemBinding(ConstraintLayout root, View iconView, View imageView, View container, int kind) {
        this.root = root;
        this.iconView = iconView;
        this.imageView = imageView;
        this.container = container;
        this.kind = kind;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
