/*
 * Binds a row of title, icon and value views inside a LinearLayout, set once in the constructor
 * and returned as root by getRoot().
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

public final class IconTextRowBinding implements ViewBinding {

    public final LinearLayout rootLayout;
    public final AppCompatTextView titleView;
    public final AppCompatImageView iconView;
    public final AppCompatTextView valueView;

    /**
     * title and value share the AppCompatTextView type, so their order alone decides which text
     * view is which; nulls are stored as given.
     */
    public IconTextRowBinding(LinearLayout rootLayout,
                              AppCompatTextView title,
                              AppCompatImageView icon,
                              AppCompatTextView value) {
        this.rootLayout = rootLayout;
        this.titleView = title;
        this.iconView = icon;
        this.valueView = value;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
