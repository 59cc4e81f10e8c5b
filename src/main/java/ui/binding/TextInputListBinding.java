/*
 * Holds a RelativeLayout root with a title text, an editable searchInput and a resultList
 * RecyclerView. All are final fields filled by the constructor, and getRoot() returns root.
 */
package ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class TextInputListBinding implements ViewBinding {
    public final RelativeLayout root;
    public final AppCompatTextView titleText;
    /**
     * This class adds no listener to searchInput and no adapter to resultList; it only keeps the
     * references.
     */
    public final AppCompatEditText searchInput;
    public final RecyclerView resultList;

    public TextInputListBinding(
            RelativeLayout rootView,
            AppCompatTextView titleText,
            AppCompatEditText searchInput,
            RecyclerView resultList) {
        this.root = rootView;
        this.titleText = titleText;
        this.searchInput = searchInput;
        this.resultList = resultList;
    }

    @Override
    public View getRoot() {
        return root;
    }

}
