package ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import M0.a_2;

public final class DualListBinding implements a_2 {

    public final RecyclerView firstList;
    public final RecyclerView secondList;

    public DualListBinding(RecyclerView first,
                           RecyclerView second) {
        this.firstList = first;
        this.secondList = second;
    }

    /**
     * There is no separate root, so the first list serves as the root. secondList is never
     * returned.
     */
    @Override
    public final View c() {
        return firstList;
    }
}
