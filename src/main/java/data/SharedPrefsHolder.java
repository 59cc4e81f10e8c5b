package data;

import android.view.View;

/** Kind 25: binding of a layout whose only kept view is its root (the language screen). */
public final class SharedPrefsHolder implements M0.a_2 {
    public final int kind;
    public final View root;

    public SharedPrefsHolder(int kind, View root) {
        this.kind = kind;
        this.root = root;
    }

    @Override
    public final View c() {
        return root;
    }
}
