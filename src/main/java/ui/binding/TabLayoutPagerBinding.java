/*
 * Holds a CoordinatorLayout root with a TabLayout and a ViewPager2. The constructor stores each
 * reference, and getRoot() returns the root; this class does not connect the tabs to the pager.
 */
package ui.binding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import androidx.viewbinding.ViewBinding;

public final class TabLayoutPagerBinding implements ViewBinding {
    public final CoordinatorLayout root;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    public TabLayoutPagerBinding(
            CoordinatorLayout rootView,
            TabLayout tabLayout,
            ViewPager2 viewPager) {
        this.root = rootView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    public View getRoot() {
        return root;
    }

}
