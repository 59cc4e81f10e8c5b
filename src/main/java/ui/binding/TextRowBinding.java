/*
 * Binds five text views under a LinearLayout root, assigned once by the constructor, with
 * getRoot() returning the root.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

public final class TextRowBinding implements ViewBinding {

    public final LinearLayout rootLayout;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView valueView;
    public final AppCompatTextView labelView;
    public final AppCompatTextView countView;

    /**
     * The five text parameters share one type, so only their position maps them to title,
     * subtitle, value, label and count; a swap still compiles, and nulls are stored as given.
     */
    public TextRowBinding(LinearLayout rootLayout,
                          AppCompatTextView title,
                          AppCompatTextView subtitle,
                          AppCompatTextView value,
                          AppCompatTextView label,
                          AppCompatTextView count) {
        this.rootLayout = rootLayout;
        this.titleView = title;
        this.subtitleView = subtitle;
        this.valueView = value;
        this.labelView = label;
        this.countView = count;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
