/*
 * Exposes a RelativeLayout root, a RecyclerView and a title AppCompatTextView as final fields set
 * by the constructor, so code using this layout reads them directly; getRoot() returns root.
 */
package ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ListTextBinding implements ViewBinding {
    public final RelativeLayout root;
    public final RecyclerView list;
    public final AppCompatTextView titleText;

    public ListTextBinding(
            RelativeLayout rootView,
            RecyclerView list,
            AppCompatTextView titleText) {
        this.root = rootView;
        this.list = list;
        this.titleText = titleText;
    }

    @Override
    public View getRoot() {
        return root;
    }

}
