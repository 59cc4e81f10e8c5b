/*
 * Keeps a TabLayout and a ViewPager2 together with their root as final fields, set once in the
 * constructor. Its fields and constructor match TabLayoutPagerBinding, so the two hold the same
 * content but are not interchangeable as types.
 */
package ui.binding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Root is a CoordinatorLayout, not a RelativeLayout. getRoot() returns it as a plain View.
 */
public final class TabPagerBinding implements ViewBinding {
    public final CoordinatorLayout root;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    public TabPagerBinding(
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
