package ui.binding;

import android.view.View;

/**
 * Binding of a small two-view layout (a card, a list row). Kind 2 lists its views in the other
 * order.
 */
public final class PanelBinding {
    public final View root;
    public final View primary;
    public final View secondary;

    public PanelBinding(View root, View first, View second, int kind) {
        this.root = root;
        this.primary = kind == 2 ? second : first;
        this.secondary = kind == 2 ? first : second;
    }

    public PanelBinding(View root, View first, View second) {
        this(root, first, second, 0);
    }
}
