/*
 * Gathers the views of a larger screen, a menu button, six text views, two lists, a banner image
 * and two inner containers, into final fields set once by the constructor. getRoot() returns the
 * outer RelativeLayout, while contentLayout and sectionLayout stay reachable only through their
 * fields.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class HomeScreenBinding implements ViewBinding {

    public final RelativeLayout rootLayout;
    public final AppCompatImageButton menuButton;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView bodyView;
    public final AppCompatTextView footerView;
    /**
     * The only LinearLayout in this binding, so its constructor slot cannot be confused with
     * another.
     */
    public final LinearLayout sectionLayout;
    /**
     * A second RelativeLayout; getRoot() never returns it.
     */
    public final RelativeLayout contentLayout;
    public final AppCompatImageView bannerImage;
    public final RecyclerView firstList;
    public final RecyclerView secondList;
    public final AppCompatTextView captionView;
    public final AppCompatTextView actionView;

    /**
     * Thirteen arguments are stored by position without checks. Types alone do not guard the
     * order: the six AppCompatTextViews, the two RecyclerViews and the two RelativeLayouts can
     * each be swapped among themselves and still compile, so rootLayout must be the first
     * RelativeLayout and content the second.
     */
    public HomeScreenBinding(RelativeLayout rootLayout,
                             AppCompatImageButton menu,
                             AppCompatTextView title,
                             AppCompatTextView subtitle,
                             AppCompatTextView body,
                             AppCompatTextView footer,
                             LinearLayout section,
                             RelativeLayout content,
                             AppCompatImageView image,
                             RecyclerView primary,
                             RecyclerView secondary,
                             AppCompatTextView caption,
                             AppCompatTextView action) {
        this.rootLayout = rootLayout;
        this.menuButton = menu;
        this.titleView = title;
        this.subtitleView = subtitle;
        this.bodyView = body;
        this.footerView = footer;
        this.sectionLayout = section;
        this.contentLayout = content;
        this.bannerImage = image;
        this.firstList = primary;
        this.secondList = secondary;
        this.captionView = caption;
        this.actionView = action;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
