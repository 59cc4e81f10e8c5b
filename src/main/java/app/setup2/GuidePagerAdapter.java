package app.setup2;

import com.rendanex.base.ui.setup.LanguagePage;

import j0.t_2;

public final class GuidePagerAdapter extends P0.d_2 {
    public GuidePagerAdapter(i.g_2 activity) {
        super(activity);
    }

    @Override
    public final int a() {
        return 3;
    }

    @Override
    public final t_2 o(int i) {
        // Page 0 is LanguagePage, 1 ImportAppFragment, and 2 or more GuideFragment. a() keeps the
        // count at 3.
        return i != 0 ? i != 1 ? new GuideFragment() : new ImportAppFragment() : new LanguagePage();
    }
}
