/*
 * Supplies the setup pages to a ViewPager2, building a new language, app import or guide page for
 * each position it is asked for.
 */
package app.setup;

import com.rendanex.base.ui.setup.LanguagePage;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class GuidePagerAdapter extends FragmentStateAdapter {
    public GuidePagerAdapter(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public final int getItemCount() {
        // The page count is fixed and does not depend on any data.
        return 3;
    }

    @Override
    public final Fragment createFragment(int i) {
        // Page 0 is LanguagePage, 1 ImportAppFragment, and 2 or more GuideFragment. a() keeps the
        // count at 3.
        return i != 0 ? i != 1 ? new GuideFragment() : new ImportAppFragment() : new LanguagePage();
    }
}
