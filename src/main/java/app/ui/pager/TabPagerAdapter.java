/*
 * ViewPager2 adapter that builds one fragment per entry in items. kind, fixed at construction,
 * selects both the entry type and the fragment created. Category names are passed to
 * CategoryListFragment and ThemeGridFragment through argument Bundles. GridFragment instead
 * receives them through fields set directly on the instance.
 */
package app.ui.pager;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

import model.CategoryItem;
import model.KeypadCategoryItem;
import model.ThemeCategoryPair;

import theme.mixer.ThemeGridFragment;

import ui.grid.GridFragment;

/**
 * Pager adapter whose item type depends on kind: 0 expects CategoryItem, 1 expects KeypadCategoryItem,
 * any other value expects ThemeCategoryPair. Mixing types makes the casts in o fail.
 */
public final class TabPagerAdapter extends FragmentStateAdapter {
    /**
     * Must be assigned before the pager asks for a count, because getItemCount dereferences it
     * with no null check.
     */
    public ArrayList items;
    public final int kind;

    public TabPagerAdapter(FragmentActivity activity, int kind) {
        super(activity);
        this.kind = kind;
    }

    @Override
    public final int getItemCount() {
        // Every kind returns the same count: the size of items.
        switch (this.kind) {
            case 0:
                return this.items.size();
            case 1:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public final Fragment createFragment(int position) {
        Fragment t;
        switch (this.kind) {
            case 0:
                String cat = ((CategoryItem) this.items.get(position)).name;
                // Throws when the item's name is null, rather than passing a null category on.
                Intrinsics.checkNotNullParameter(cat, "cat");
                Bundle bundle = new Bundle();
                // CategoryListFragment reads this same "arg_cat" key in initViews.
                bundle.putString("arg_cat", cat);
                t = new CategoryListFragment();
                t.setArguments(bundle);
                return t;
            case 1:
                String str = ((KeypadCategoryItem) this.items.get(position)).name;
                Intrinsics.checkNotNullParameter(str, "category");
                GridFragment gridFragment = new GridFragment();
                // Set as fields rather than through a Bundle, and given a fresh empty item list.
                gridFragment.category = str;
                gridFragment.items = new ArrayList();
                return gridFragment;
            default:
                ThemeCategoryPair pair = (ThemeCategoryPair) this.items.get(position);
                String str2 = pair.background.name;
                String str3 = pair.keypad.name;
                // Both the background and the keypad names must be non-null before they are placed
                // in the Bundle.
                Intrinsics.checkNotNullParameter(str2, "bgCat");
                Intrinsics.checkNotNullParameter(str3, "keypadCat");
                Bundle bundle2 = new Bundle();
                bundle2.putString("arg_bg_cat", str2);
                bundle2.putString("arg_keypad_cat", str3);
                t = new ThemeGridFragment();
                t.setArguments(bundle2);
                return t;
        }
    }
}
