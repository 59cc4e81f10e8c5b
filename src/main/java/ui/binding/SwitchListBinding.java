/*
 * Exposes nine views of a RelativeLayout layout: back and menu image buttons, a contentLayout, a
 * RecyclerView, a SwitchCompat toggle and three texts. The constructor stores them in declaration
 * order, and getRoot() returns root.
 */
package ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class SwitchListBinding implements ViewBinding {
    public final RelativeLayout root;
    /**
     * backButton and menuButton share AppCompatImageButton, and root and contentLayout share
     * RelativeLayout, so swaps within either pair compile.
     */
    public final AppCompatImageButton backButton;
    public final AppCompatImageButton menuButton;
    public final RelativeLayout contentLayout;
    public final RecyclerView list;
    public final SwitchCompat toggleSwitch;
    /**
     * The last three arguments are all AppCompatTextView and map to title, subtitle and footer in
     * that order.
     */
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView footerText;

    public SwitchListBinding(
            RelativeLayout rootView,
            AppCompatImageButton backButton,
            AppCompatImageButton menuButton,
            RelativeLayout contentLayout,
            RecyclerView list,
            SwitchCompat toggleSwitch,
            AppCompatTextView titleText,
            AppCompatTextView subtitleText,
            AppCompatTextView footerText) {
        this.root = rootView;
        this.backButton = backButton;
        this.menuButton = menuButton;
        this.contentLayout = contentLayout;
        this.list = list;
        this.toggleSwitch = toggleSwitch;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }

    @Override
    public View getRoot() {
        return root;
    }

}
