/*
 * Two RecyclerViews in final fields, with getRoot() returning the first one passed to the
 * constructor, the same shape as DualListBinding.
 */
package ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class DualRecyclerBinding implements ViewBinding {

    public final RecyclerView firstList;
    public final RecyclerView secondList;

    public DualRecyclerBinding(RecyclerView first,
                               RecyclerView second) {
        this.firstList = first;
        this.secondList = second;
    }

    @Override
    public final View getRoot() {
        // Swapping the constructor arguments changes which list is the root.
        return firstList;
    }
}
