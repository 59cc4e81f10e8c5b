/*
 * Binds a banner view, two buttons, a list, two text views and an inner RelativeLayout under an
 * outer RelativeLayout; the constructor sets each final field once and getRoot() returns the outer
 * one.
 */
package ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.rendanex.ad.view.NativeBanner;

import androidx.viewbinding.ViewBinding;

public final class NativeAdBinding implements ViewBinding {

    public final RelativeLayout rootLayout;
    public final NativeBanner adBanner;
    public final AppCompatButton primaryButton;
    public final AppCompatButton secondaryButton;
    public final RelativeLayout contentLayout;
    public final RecyclerView listView;
    public final AppCompatTextView titleView;
    public final AppCompatTextView bodyView;

    /**
     * Types do not fix the order of the two RelativeLayouts, the two buttons or the two text
     * views, so rootLayout must be the first RelativeLayout passed; content is never returned by
     * getRoot(). Arguments are stored unchecked.
     */
    public NativeAdBinding(RelativeLayout rootLayout,
                           NativeBanner banner,
                           AppCompatButton primary,
                           AppCompatButton secondary,
                           RelativeLayout content,
                           RecyclerView list,
                           AppCompatTextView title,
                           AppCompatTextView body) {
        this.rootLayout = rootLayout;
        this.adBanner = banner;
        this.primaryButton = primary;
        this.secondaryButton = secondary;
        this.contentLayout = content;
        this.listView = list;
        this.titleView = title;
        this.bodyView = body;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
