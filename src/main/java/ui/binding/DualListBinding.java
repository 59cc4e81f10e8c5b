/*
 * Holds two RecyclerViews; with no separate container, getRoot() returns firstList itself.
 */
package ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class DualListBinding implements ViewBinding {

    public final RecyclerView firstList;
    public final RecyclerView secondList;

    public DualListBinding(RecyclerView first,
                           RecyclerView second) {
        this.firstList = first;
        this.secondList = second;
    }

    @Override
    public final View getRoot() {
        // secondList is never returned here, so the constructor's argument order decides which
        // list acts as root.
        return firstList;
    }
}
