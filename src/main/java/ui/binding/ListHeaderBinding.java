/*
 * Binds a menu button and a list under a RelativeLayout root, assigned once in the constructor and
 * handed back by getRoot().
 */
package ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ListHeaderBinding implements ViewBinding {

    public final RelativeLayout rootLayout;
    public final AppCompatImageButton menuButton;
    public final RecyclerView listView;

    /**
     * Arguments are kept as given, with no null checks, and their distinct types stop a misordered
     * call from compiling.
     */
    public ListHeaderBinding(RelativeLayout rootLayout,
                             AppCompatImageButton menu,
                             RecyclerView list) {
        this.rootLayout = rootLayout;
        this.menuButton = menu;
        this.listView = list;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
