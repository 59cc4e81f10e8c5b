/*
 * Keeps a floating action button, a progress bar and a list under one RelativeLayout, all assigned
 * once by the constructor, with getRoot() returning that layout.
 */
package ui.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.viewbinding.ViewBinding;

public final class FabListBinding implements ViewBinding {

    public final RelativeLayout rootLayout;
    public final FloatingActionButton actionButton;
    public final ProgressBar progressBar;
    public final RecyclerView listView;

    /**
     * Each parameter has a distinct type, so a misordered call fails to compile; null values are
     * stored unchecked.
     */
    public FabListBinding(RelativeLayout rootLayout,
                          FloatingActionButton button,
                          ProgressBar progress,
                          RecyclerView list) {
        this.rootLayout = rootLayout;
        this.actionButton = button;
        this.progressBar = progress;
        this.listView = list;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
