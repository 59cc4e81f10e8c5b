/*
 * Routes list clicks and an activity result to one of several screens, chosen by kind at
 * construction. onItemClick casts target according to kind: 0 is a language page with single
 * selection, 2 and 5 open a background or keypad through the fragment's host, and any other kind
 * starts a mixed theme download. onActivityResult always treats target as the theme creator and
 * hands it a picked media URI. The kind and the target type must match, or the casts throw
 * ClassCastException.
 */
package app.setup;

import kotlin.collections.CollectionsKt;

import androidx.activity.result.ActivityResultCallback;

import app.theme.ThemeLoader;

import ui.binding.ListHeaderBinding;

import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import app.theme.creator.MediaPickTask;

import app.ui.pager.CategoryListFragment;
import app.ui.pager.CategoryNavigator;
import app.ui.pager.LoadingDialog;

import click.OnItemClickListener;

import model.BackgroundItem;
import model.KeypadItem;
import model.LanguageItem;

import ui.grid.GridFragment;

import theme.mixer.ThemeGridFragment;
import theme.mixer.ThemeListContract;

import com.rendanex.base.ui.setup.LanguagePage;
import com.rendanex.base.ui.theme.creator.ThemeCreatorActivity;
import com.rendanex.base.ui.theme.list.MixerThemeActivity;

import java.util.Iterator;

import u1.B_2;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackDispatcher implements OnItemClickListener, ActivityResultCallback {
    public final int kind;
    public final Object target;

    public CallbackDispatcher(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onItemClick(int i) {
        // Kinds 1, 3, 4 and every other value besides 0, 2 and 5 go to the theme-grid branch.
        switch (this.kind) {
            case 0: {
                // Clears every selected entry and notifies the adapter for each, so the old row
                // redraws; clicking the row that is already selected clears and reselects it,
                // which gives two notifications.
                Iterator it = ((LanguagePage) this.target).languageList.iterator();
                while (it.hasNext()) {
                    LanguageItem languageItem = (LanguageItem) it.next();
                    if (languageItem.selected) {
                        languageItem.selected = false;
                        LanguagePage languagePage = (LanguagePage) this.target;
                        ListHeaderBinding listHeaderBinding = (ListHeaderBinding) languagePage.binding;
                        // A null binding or adapter only skips the redraw; the selection flags
                        // still change.
                        if (listHeaderBinding != null) {
                            RecyclerView.Adapter listAdapter = listHeaderBinding.listView.getAdapter();
                            if (listAdapter != null) {
                                listAdapter.notifyItemChanged(languagePage.languageList.indexOf(languageItem));
                            }
                        }
                    }
                }
                ((LanguageItem) ((LanguagePage) this.target).languageList.get(i)).selected = true;
                LanguagePage languagePage2 = (LanguagePage) this.target;
                ListHeaderBinding listHeaderBinding2 = (ListHeaderBinding) languagePage2.binding;
                if (listHeaderBinding2 != null) {
                    RecyclerView.Adapter listAdapter2 = listHeaderBinding2.listView.getAdapter();
                    if (listAdapter2 != null) {
                        listAdapter2.notifyItemChanged(i);
                    }
                }
                ListHeaderBinding listHeaderBinding3 = (ListHeaderBinding) languagePage2.binding;
                if (listHeaderBinding3 != null) {
                    // The menu button becomes fully opaque once any language is chosen.
                    listHeaderBinding3.menuButton.setAlpha(1.0f);
                    return;
                }
                return;
            }
            case 2: {
                CategoryListFragment categoryListFragment = (CategoryListFragment) this.target;
                // getOrNull makes an out-of-range position do nothing, and a missing host does the
                // same.
                BackgroundItem background = (BackgroundItem) CollectionsKt.getOrNull(categoryListFragment.items, i);
                if (background != null) {
                    CategoryNavigator categoryNavigator = (CategoryNavigator) categoryListFragment.host;
                    if (categoryNavigator != null) {
                        categoryNavigator.openBackground(background);
                    }
                }
                return;
            }
            case 5: {
                GridFragment gridFragment = (GridFragment) this.target;
                KeypadItem keyPad = (KeypadItem) CollectionsKt.getOrNull(gridFragment.items, i);
                if (keyPad != null) {
                    CategoryNavigator categoryNavigator = (CategoryNavigator) gridFragment.host;
                    if (categoryNavigator != null) {
                        categoryNavigator.openCategory(keyPad);
                    }
                }
                return;
            }
            default: {
                ThemeGridFragment themeGridFragment = (ThemeGridFragment) this.target;
                // Each grid item is a Pair, with the background first and the keypad second.
                kotlin.Pair selection = (kotlin.Pair) CollectionsKt.getOrNull(themeGridFragment.items, i);
                if (selection != null) {
                    ThemeListContract themeListContract = (ThemeListContract) themeGridFragment.host;
                    if (themeListContract != null) {
                        BackgroundItem background = (BackgroundItem) selection.getFirst();
                        KeypadItem keyPad = (KeypadItem) selection.getSecond();
                        MixerThemeActivity mixerThemeActivity = (MixerThemeActivity) themeListContract;
                        Intrinsics.checkNotNullParameter(background, "bg");
                        Intrinsics.checkNotNullParameter(keyPad, "keyPad");
                        Log.d("MixerThemeActivity", "downloadMixer: ");
                        // The dialog is stored on the activity and set to progress 3 before the
                        // download starts.
                        LoadingDialog loadingDialog = new LoadingDialog(mixerThemeActivity, new B_2(7, mixerThemeActivity), 2131820585);
                        loadingDialog.create();
                        loadingDialog.show();
                        mixerThemeActivity.dialog = loadingDialog;
                        loadingDialog.setProgress(3);
                        ThemeLoader themeLoader = mixerThemeActivity.repository;
                        // When repository is null, a new ThemeLoader(activity, 2) is used for this
                        // call only and is not stored back.
                        if (themeLoader == null) {
                            themeLoader = new ThemeLoader(mixerThemeActivity, 2);
                        }
                        // The callback gets the activity and the keypad; only the background is
                        // downloaded here.
                        j2.a_2 downloadCallback = new j2.a_2(mixerThemeActivity, keyPad, 22, false);
                        themeLoader.downloadBackground(background.path, background.type, downloadCallback);
                    }
                }
                return;
            }
        }
    }

    @Override
    public final void onActivityResult(Object obj) {
        Uri uri = (Uri) obj;
        int defaultIndex = ThemeCreatorActivity.DEFAULT_INDEX;
        // This cast happens regardless of kind, so a dispatcher may be registered for results only
        // if it was built with a ThemeCreatorActivity target.
        ThemeCreatorActivity themeCreatorActivity = (ThemeCreatorActivity) this.target;
        // A null URI gets a toast; a non-null one is submitted to the activity under the key
        // clone_uri.
        if (uri != null) {
            Log.d("PhotoPicker", "Selected URI: " + uri);
            Log.d("ThemeCreatorActivity", "cloneMedia: ");
            themeCreatorActivity.submit2("clone_uri", new MediaPickTask(uri, themeCreatorActivity, 0));
            return;
        }
        Toast.makeText(themeCreatorActivity, 2131820801, 0).show();
    }
}
