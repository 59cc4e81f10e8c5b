/*
 * Binds a toolbar row, two image buttons, an action button, two text views and an inner
 * RelativeLayout, under a LinearLayout root that getRoot() returns, with every field set once by
 * the constructor.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

public final class ToolbarRowBinding implements ViewBinding {

    public final LinearLayout rootLayout;
    public final AppCompatImageButton leadingButton;
    public final AppCompatButton actionButton;
    public final AppCompatImageButton trailingButton;
    /**
     * A second container; getRoot() does not return it.
     */
    public final RelativeLayout contentLayout;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;

    /**
     * leading and trailing are both AppCompatImageButtons and title and subtitle both
     * AppCompatTextViews, so swapping either pair compiles but binds the wrong views; the root and
     * content containers have different types and cannot be swapped. Arguments are stored
     * unchecked.
     */
    public ToolbarRowBinding(LinearLayout rootLayout,
                             AppCompatImageButton leading,
                             AppCompatButton action,
                             AppCompatImageButton trailing,
                             RelativeLayout content,
                             AppCompatTextView title,
                             AppCompatTextView subtitle) {
        this.rootLayout = rootLayout;
        this.leadingButton = leading;
        this.actionButton = action;
        this.trailingButton = trailing;
        this.contentLayout = content;
        this.titleView = title;
        this.subtitleView = subtitle;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
