/*
 * Pairs a title and an icon with their ConstraintLayout root, all fixed at construction, with the
 * root exposed through getRoot().
 */
package ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ConstraintCardBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;
    public final AppCompatTextView titleView;
    public final AppCompatImageView iconView;

    /**
     * Stores each argument unchecked, so passing null for the root makes getRoot() return null;
     * the three parameter types differ, so a misordered call does not compile.
     */
    public ConstraintCardBinding(ConstraintLayout rootLayout,
                                  AppCompatTextView title,
                                  AppCompatImageView icon) {
        this.rootLayout = rootLayout;
        this.titleView = title;
        this.iconView = icon;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
