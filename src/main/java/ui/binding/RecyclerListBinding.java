/*
 * Binds a back button, a header LinearLayout and a list under a RelativeLayout root, fixed at
 * construction and returned by getRoot().
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class RecyclerListBinding implements ViewBinding {

    public final RelativeLayout rootLayout;
    public final AppCompatImageButton backButton;
    public final LinearLayout headerLayout;
    public final RecyclerView listView;

    /**
     * Each parameter type differs, so a misordered call does not compile; nulls pass straight into
     * the fields.
     */
    public RecyclerListBinding(RelativeLayout rootLayout,
                               AppCompatImageButton back,
                               LinearLayout header,
                               RecyclerView list) {
        this.rootLayout = rootLayout;
        this.backButton = back;
        this.headerLayout = header;
        this.listView = list;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
