/*
 * Wraps one TextView and its LinearLayout root, which getRoot() returns.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class SimpleTextBinding implements ViewBinding {

    public final LinearLayout rootLayout;
    public final TextView textView;

    /**
     * Both arguments are stored as given; a null root makes getRoot() return null.
     */
    public SimpleTextBinding(LinearLayout rootLayout,
                             TextView text) {
        this.rootLayout = rootLayout;
        this.textView = text;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
