package data;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/** Kind 25: binding of a layout whose only kept view is its root (the language screen). */
public final class SharedPrefsHolder implements ViewBinding {
    public final int kind;
    public final View root;

    public SharedPrefsHolder(int kind, View root) {
        this.kind = kind;
        this.root = root;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
