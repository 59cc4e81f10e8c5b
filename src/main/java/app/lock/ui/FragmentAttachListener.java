/*
 * Copies a fragment reference into its hosting activity as the fragment attaches, chosen by kind.
 * Kind 0 stores a ProtectedAppsFragment in HomeActivity.contentFragment; any other kind stores a
 * ThemeCreatorFragment in ThemeCreatorActivity.optionsFragment. Fragments of other types are
 * ignored.
 */
package app.lock.ui;

import com.rendanex.base.ui.home.HomeActivity;
import com.rendanex.base.ui.theme.creator.ThemeCreatorActivity;

import app.theme.creator.ThemeCreatorFragment;

import app.ui.BaseActivity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentOnAttachListener;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentAttachListener implements FragmentOnAttachListener {
    public final int kind;
    /**
     * Declared as BaseActivity but cast according to kind. Kind 0 needs a HomeActivity and any
     * other kind a ThemeCreatorActivity, otherwise the cast throws ClassCastException.
     */
    public final BaseActivity host;

    public FragmentAttachListener(BaseActivity baseActivity, int i) {
        this.kind = i;
        this.host = baseActivity;
    }

    @Override
    public final void onAttachFragment(FragmentManager manager, Fragment fragment) {
        int i = this.kind;
        BaseActivity baseActivity = this.host;
        switch (i) {
            case 0:
                int i2 = HomeActivity.NONE_ID;
                Intrinsics.checkNotNullParameter(manager, "<unused var>");
                // Throws if the fragment is null, before any type check or cast.
                Intrinsics.checkNotNullParameter(fragment, "fragment");
                if (fragment instanceof ProtectedAppsFragment) {
                    ((HomeActivity) baseActivity).contentFragment = (ProtectedAppsFragment) fragment;
                    return;
                }
                return;
            default:
                int i3 = ThemeCreatorActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(manager, "<unused var>");
                Intrinsics.checkNotNullParameter(fragment, "fragment");
                if (fragment instanceof ThemeCreatorFragment) {
                    ((ThemeCreatorActivity) baseActivity).optionsFragment = (ThemeCreatorFragment) fragment;
                    return;
                }
                return;
        }
    }
}
