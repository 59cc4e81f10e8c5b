/*
 * Keeps typed references to a RelativeLayout layout with an action button and two RecyclerViews.
 * Each is set once in the constructor and exposed as a final public field.
 */
package ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ButtonListBinding implements ViewBinding {
    public final RelativeLayout root;
    public final AppCompatButton actionButton;
    /**
     * list and footerList share the RecyclerView type, so swapping the third and fourth
     * constructor arguments still compiles.
     */
    public final RecyclerView list;
    public final RecyclerView footerList;

    public ButtonListBinding(
            RelativeLayout rootView,
            AppCompatButton actionButton,
            RecyclerView list,
            RecyclerView footerList) {
        this.root = rootView;
        this.actionButton = actionButton;
        this.list = list;
        this.footerList = footerList;
    }

    @Override
    public View getRoot() {
        return root;
    }

}
