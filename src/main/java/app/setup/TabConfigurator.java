package app.setup;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.rendanex.base.ui.theme.bg.BackgroundListActivity;
import com.rendanex.base.ui.theme.keypad.KeypadListActivity;
import com.rendanex.base.ui.theme.list.MixerThemeActivity;

import model.CategoryItem;
import model.KeypadCategoryItem;
import model.ThemeCategoryPair;

/** Names each catalogue tab after its category: kind 1 backgrounds, 4 keypads, 6 the mixer's pairs. */
public final class TabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final int kind;
    public final Object activity;

    public TabConfigurator(int kind, Object activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        if (kind == 1) {
            tab.setText(((CategoryItem) ((BackgroundListActivity) activity).backgroundItems.get(position)).name);
        } else if (kind == 4) {
            tab.setText(((KeypadCategoryItem) ((KeypadListActivity) activity).items.get(position)).name);
        } else {
            tab.setText(((ThemeCategoryPair) ((MixerThemeActivity) activity).items.get(position)).background.name);
        }
    }
}
