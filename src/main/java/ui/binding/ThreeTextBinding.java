/*
 * Groups three AppCompatTextViews (title, subtitle and footer) under a LinearLayout root, each set
 * once in the constructor.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class ThreeTextBinding implements ViewBinding {
    public final LinearLayout root;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView footerText;

    /**
     * All three text arguments share one type, so they are assigned strictly by position: the
     * second to titleText, the third to subtitleText and the fourth to footerText.
     */
    public ThreeTextBinding(
            LinearLayout rootView,
            AppCompatTextView titleText,
            AppCompatTextView subtitleText,
            AppCompatTextView footerText) {
        this.root = rootView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }

    @Override
    public View getRoot() {
        return root;
    }

}
