/*
 * Holds a LinearLayout root, an action button, a TabLayout and a ViewPager2 as final fields set by
 * the constructor, with getRoot() returning root.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import androidx.viewbinding.ViewBinding;

public final class TabPagerButtonBinding implements ViewBinding {
    public final LinearLayout root;
    public final AppCompatButton actionButton;
    /**
     * Only references are kept; this class sets up no adapter and no link between the tabs and the
     * pager.
     */
    public final TabLayout tabLayout;
    public final ViewPager2 pager;

    public TabPagerButtonBinding(
            LinearLayout rootView,
            AppCompatButton actionButton,
            TabLayout tabLayout,
            ViewPager2 pager) {
        this.root = rootView;
        this.actionButton = actionButton;
        this.tabLayout = tabLayout;
        this.pager = pager;
    }

    @Override
    public View getRoot() {
        return root;
    }

}
