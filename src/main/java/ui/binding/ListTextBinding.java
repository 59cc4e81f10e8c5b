package ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

public final class ListTextBinding implements M0.a_2 {
    public final RelativeLayout root;
    public final RecyclerView list;
    public final AppCompatTextView titleText;

    /**
     * The RecyclerView comes before the title text here. Arguments are stored without checks.
     */
    public ListTextBinding(
            RelativeLayout rootView,
            RecyclerView list,
            AppCompatTextView titleText) {
        this.root = rootView;
        this.list = list;
        this.titleText = titleText;
    }

    @Override
    public View c() {
        return root;
    }

}
