package ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import M0.a_2;

public final class SimpleTextBinding implements a_2 {

    public final LinearLayout rootLayout;
    public final TextView textView;

    /**
     * Stores both references as given. Nothing is looked up or checked for null here.
     */
    public SimpleTextBinding(LinearLayout rootLayout,
                             TextView text) {
        this.rootLayout = rootLayout;
        this.textView = text;
    }

    @Override
    public final View c() {
        return rootLayout;
    }
}
