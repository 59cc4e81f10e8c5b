/*
 * Wraps a RelativeLayout layout that pairs a CheckBox and a label text with a RecyclerView and an
 * action button. Callers get typed final fields in place of view lookups, and getRoot() returns
 * the root for attaching to a parent.
 */
package ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class CheckBoxListBinding implements ViewBinding {
    public final RelativeLayout root;
    public final AppCompatButton actionButton;
    public final AppCompatTextView labelText;
    /**
     * A platform CheckBox, not an AppCompat variant like the other widgets held here.
     */
    public final CheckBox checkBox;
    public final RecyclerView list;

    public CheckBoxListBinding(
            RelativeLayout rootView,
            AppCompatButton actionButton,
            AppCompatTextView labelText,
            CheckBox checkBox,
            RecyclerView list) {
        this.root = rootView;
        this.actionButton = actionButton;
        this.labelText = labelText;
        this.checkBox = checkBox;
        this.list = list;
    }

    @Override
    public View getRoot() {
        return root;
    }

}
