/*
 * Binds seven text views under a LinearLayout root, each stored once by the constructor; getRoot()
 * returns that root.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

public final class StatsPanelBinding implements ViewBinding {

    public final LinearLayout rootLayout;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView valueView;
    public final AppCompatTextView labelView;
    public final AppCompatTextView countView;
    public final AppCompatTextView badgeView;
    public final AppCompatTextView footerView;

    /**
     * All seven text parameters share the AppCompatTextView type, so the compiler cannot catch a
     * swap; position alone maps title, subtitle, value, label, count, badge and footer to their
     * fields. Nothing is null-checked.
     */
    public StatsPanelBinding(LinearLayout rootLayout,
                             AppCompatTextView title,
                             AppCompatTextView subtitle,
                             AppCompatTextView value,
                             AppCompatTextView label,
                             AppCompatTextView count,
                             AppCompatTextView badge,
                             AppCompatTextView footer) {
        this.rootLayout = rootLayout;
        this.titleView = title;
        this.subtitleView = subtitle;
        this.valueView = value;
        this.labelView = label;
        this.countView = count;
        this.badgeView = badge;
        this.footerView = footer;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
