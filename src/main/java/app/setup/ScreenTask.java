/*
 * Runs one background load for one screen and hands the result back to that screen: compute builds
 * a value for the chosen action, and onResult applies a value of the same kind to the target's
 * lists and views. Both methods switch on the same action number, and each branch casts target to
 * one fixed screen type, so an action paired with the wrong screen fails with ClassCastException.
 * The data comes from the Room tables, the app's shared preferences, a bundled CSV asset, an app
 * scan or a theme loader held by the screen. onResult mostly refills the screen's backing list in
 * place, then refreshes a RecyclerView adapter or builds a tab pager. Action 0 instead erases
 * local data, then opens WelcomeActivity and finishes the current screen.
 */
package app.setup;

import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.lock.ui.ProtectedAppsFragment;
import app.theme.creator.ThemeCreatorFragment;
import app.theme.creator.ThemeCreatorHost;
import app.ui.BaseActivity;
import app.ui.BaseFragment;
import app.ui.Callbacks;
import app.ui.TaskCallable;
import app.ui.pager.CategoryListFragment;
import app.ui.pager.CategoryNavigator;
import app.ui.pager.TabPagerAdapter;
import app.util.AppUtils;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.rendanex.base.ManageSpaceActivity;
import com.rendanex.base.data.AppDatabase;
import com.rendanex.base.data.AppDatabase_Impl;
import com.rendanex.base.locker.LockService;
import com.rendanex.base.ui.TestActivity;
import com.rendanex.base.ui.apps.NewAppActivity;
import com.rendanex.base.ui.home.HomeActivity;
import com.rendanex.base.ui.lockview.LockActivity;
import com.rendanex.base.ui.selfie.SelfieActivity;
import com.rendanex.base.ui.setup.LanguagePage;
import com.rendanex.base.ui.splash.WelcomeActivity;
import com.rendanex.base.ui.theme.bg.BackgroundListActivity;
import com.rendanex.base.ui.theme.creator.ThemeCreatorActivity;
import com.rendanex.base.ui.theme.keypad.KeypadListActivity;
import com.rendanex.base.ui.theme.list.MixerThemeActivity;

import csv.CsvReader;

import dao.AppDatabaseHolder;
import dao.SelfieDao;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.Objects;

import kotlin.Pair;
import kotlin.io.FilesKt;

import model.AppInfo;
import model.CategoryItem;
import model.KeypadCategoryItem;
import model.LanguageItem;
import model.SelfieRecord;
import model.BackgroundItem;
import model.PadItem;
import model.ThemeCategoryPair;

import prefs.SharedPrefsHolder;

import keypad.KeypadConfig;

import app.list.SortComparator;

import app.theme.ThemeLoader;
import theme.mixer.ThemeGridFragment;
import theme.mixer.ThemeListContract;

import ui.binding.NativeAdBinding;
import ui.binding.CheckBoxListBinding;
import ui.binding.DualListBinding;
import ui.binding.DualRecyclerBinding;
import ui.binding.FabListBinding;
import ui.binding.HomeScreenBinding;
import ui.binding.ListHeaderBinding;
import ui.binding.MainScreenBinding;
import ui.binding.RecyclerListBinding;
import ui.binding.SwitchListBinding;
import ui.binding.TabLayoutPagerBinding;
import ui.binding.TabPagerBinding;
import ui.binding.TabPagerButtonBinding;
import ui.binding.ToolbarGridBinding;
import ui.binding.UnlockRowBinding;

import ui.grid.GridFragment;

/**
 * Holds only the action and target, both fixed at construction; everything else a branch needs is
 * read from the target, from its host or from the value handed to the superclass.
 */
public final class ScreenTask extends TaskCallable {
    /** Selects which screen this task loads data for. */
    public final int action;
    /** The screen (activity or fragment) the task works for. */
    public final Object target;

    /**
     * Passes null to the superclass, so it suits only actions whose compute ignores its input.
     * Action 2 calls requireNonNull on its input and fails with null, action 1 would load from the
     * path text "null", and action 11 falls back to the "New" category.
     */
    public ScreenTask(int action, Object target) {
        super(null);
        this.action = action;
        this.target = target;
    }

    /**
     * The argument order differs from the two-argument constructor, with action last. The
     * serializable goes to the superclass, and compute casts its input to String for actions 1 and
     * 11 and to ArrayList for action 2.
     */
    public ScreenTask(Serializable serializable, Object target, int action) {
        super(serializable);
        this.action = action;
        this.target = target;
    }

    /**
     * Fixes action 1 and hands a fixed keypad directory path to the superclass, so compute case 1
     * loads the keypad config from that directory for this TestActivity.
     */
    public ScreenTask(TestActivity activity) {
        super("/data/data/com.rendanex.colorapplock/files/keypad/test");
        this.action = 1;
        this.target = activity;
    }

    @Override
    public final void onResult(Object result) {
        // Each case casts result to the type its matching compute branch returns. Any action
        // outside 0 to 14 falls through to the default branch, which expects a ThemeGridFragment
        // target.
        switch (this.action) {
            case 0: {
                ManageSpaceActivity activity = (ManageSpaceActivity) this.target;
                // Skips all work when the screen is already finishing, so no new activity is
                // started from a screen that is going away.
                if (!activity.isFinishing()) {
                    activity.dismissLoading();
                    Intent intent = new Intent(activity, WelcomeActivity.class);
                    intent.addFlags(268468224);
                    activity.startActivity(intent);
                    // The new screen is started before this one finishes, so the back stack is
                    // never left without a screen in between.
                    activity.finish();
                }
                return;
            }
            case 1: {
                KeypadConfig themePreview = (KeypadConfig) result;
                BaseActivity activity = (TestActivity) this.target;
                ((UnlockRowBinding) activity.getBinding()).unlockView.setupView(1);
                UnlockRowBinding unlockRowBinding = (UnlockRowBinding) activity.getBinding();
                // A null config from the loader stops here with NullPointerException; unlike
                // action 5, this branch has no null check.
                Objects.requireNonNull(themePreview);
                unlockRowBinding.unlockView.applyKeyCap(themePreview);
                return;
            }
            case 2: {
                List list = (List) result;
                NewAppActivity activity = (NewAppActivity) this.target;
                // A null list leaves the current package list and adapter untouched.
                if (!activity.isFinishing() && list != null) {
                    ArrayList packageList = activity.packageList;
                    // The list is refilled in place and notifyDataSetChanged follows, so the
                    // adapter is expected to read from this same packageList object.
                    packageList.clear();
                    packageList.addAll(list);
                    RecyclerView.Adapter listAdapter = ((CheckBoxListBinding) activity.getBinding()).list.getAdapter();
                    // When no adapter is attached yet, only the backing list changes; a later
                    // adapter sees the new contents.
                    if (listAdapter != null) {
                        listAdapter.notifyDataSetChanged();
                    }
                }
                return;
            }
            case 3: {
                Integer num = (Integer) result;
                HomeActivity activity = (HomeActivity) this.target;
                if (!activity.isFinishing() && num != null) {
                    // A null count leaves the badge as it is. A count of zero or below clears
                    // valueText and switches its visibility off; a count such as 3 switches it on
                    // and shows "3".
                    if (num.intValue() <= 0) {
                        ((ToolbarGridBinding) activity.getBinding()).valueText.setText("");
                        ((ToolbarGridBinding) activity.getBinding()).valueText.setVisibility(8);
                    } else {
                        ((ToolbarGridBinding) activity.getBinding()).valueText.setVisibility(0);
                        ((ToolbarGridBinding) activity.getBinding()).valueText.setText(num.toString());
                    }
                }
                return;
            }
            case 4: {
                List list = (List) result;
                ProtectedAppsFragment fragment = (ProtectedAppsFragment) this.target;
                // The binding check stops the update after the fragment's view is gone, when
                // binding is null.
                if (fragment.binding != null && list != null) {
                    ArrayList items = fragment.items;
                    // wasEmpty is read before the list is cleared, so the entry animation runs
                    // only on the first fill and not on later reloads.
                    boolean wasEmpty = items.isEmpty();
                    items.clear();
                    items.addAll(list);
                    // An AppInfo with an empty package is put at position 0 after the real items
                    // are added, so the adapter always gets one extra first row: 5 locked apps
                    // give 6 items, and 0 locked apps give 1.
                    items.add(0, new AppInfo(""));
                    ViewBinding binding = fragment.binding;
                    Objects.requireNonNull(binding);
                    RecyclerView.Adapter listAdapter = ((NativeAdBinding) binding).listView.getAdapter();
                    if (listAdapter != null) {
                        listAdapter.notifyDataSetChanged();
                    }
                    if (wasEmpty) {
                        ViewBinding binding2 = fragment.binding;
                        Objects.requireNonNull(binding2);
                        ((NativeAdBinding) binding2).listView.startLayoutAnimation();
                    }
                }
                return;
            }
            case 5: {
                KeypadConfig themePreview = (KeypadConfig) result;
                LockActivity activity = (LockActivity) this.target;
                if (!activity.isFinishing()) {
                    // A stored temporary theme start above zero that the data store reports as
                    // expired shows a toast. A missing or zero start time skips both checks.
                    if (((SharedPreferences) AppUtils.getAppDataStore(activity).prefs).getLong("theme_temp_start_at", 0L) > 0L
                            && AppUtils.getAppDataStore(activity).isTempThemeExpired()) {
                        Toast.makeText(activity, 2131821042, 0).show();
                    }
                    // A null config keeps the unlock view's current key caps rather than failing.
                    if (themePreview != null) {
                        ((MainScreenBinding) activity.getBinding()).unlockView.applyKeyCap(themePreview);
                    }
                    // useCover takes priority over the countdown state: every lock widget is
                    // switched off together and only contentLayout is switched on.
                    if (activity.useCover) {
                        ((MainScreenBinding) activity.getBinding()).avatarImage.setVisibility(4);
                        ((MainScreenBinding) activity.getBinding()).iconImage.setVisibility(4);
                        ((MainScreenBinding) activity.getBinding()).timeText.setVisibility(4);
                        ((MainScreenBinding) activity.getBinding()).unlockView.setVisibility(4);
                        ((MainScreenBinding) activity.getBinding()).countdownText.setVisibility(4);
                        ((MainScreenBinding) activity.getBinding()).emailText.setVisibility(4);
                        ((MainScreenBinding) activity.getBinding()).fragmentContainer.setVisibility(4);
                        ((MainScreenBinding) activity.getBinding()).contentLayout.setVisibility(0);
                    } else if (LockService.loopCount <= 0) {
                        activity.showLockUi();
                    } else {
                        ((MainScreenBinding) activity.getBinding()).unlockView.setEnabled(false);
                        ((MainScreenBinding) activity.getBinding()).unlockView.animate().alpha(0.0f).setDuration(200L).start();
                        ((MainScreenBinding) activity.getBinding()).countdownText.setVisibility(0);
                        ((MainScreenBinding) activity.getBinding()).emailText.setVisibility(8);
                        // hideRunnable is posted only when the activity has a handler; without
                        // one, the countdown text is shown but nothing is scheduled.
                        Handler handler = activity.handler;
                        if (handler != null) {
                            handler.post(activity.hideRunnable);
                        }
                    }
                }
                return;
            }
            case 6: {
                List list = (List) result;
                SelfieActivity activity = (SelfieActivity) this.target;
                if (!activity.isFinishing()) {
                    // The loading indicator is dismissed even when the result is null, so a failed
                    // load does not leave it showing.
                    activity.dismissLoading();
                    if (list != null) {
                        SharedPrefsHolder prefsHolder = AppUtils.getAppDataStore(activity);
                        // The current time is stored as selfie_last_check; the isNew flags in this
                        // list were already computed in compute from the previous value. Action 3
                        // later counts only selfies whose id is above the stored value.
                        long currentTimeMillis = System.currentTimeMillis();
                        ((SharedPreferences) prefsHolder.prefs).edit().putLong("selfie_last_check", currentTimeMillis).apply();
                        ArrayList items = activity.items;
                        items.clear();
                        items.addAll(list);
                        RecyclerView.Adapter listAdapter = ((SwitchListBinding) activity.getBinding()).list.getAdapter();
                        if (listAdapter != null) {
                            listAdapter.notifyDataSetChanged();
                        }
                        ((SwitchListBinding) activity.getBinding()).list.startLayoutAnimation();
                        // An empty result switches the list off and shows subtitleText instead;
                        // any items reverse that.
                        if (items.isEmpty()) {
                            ((SwitchListBinding) activity.getBinding()).subtitleText.setVisibility(0);
                            ((SwitchListBinding) activity.getBinding()).list.setVisibility(8);
                        } else {
                            ((SwitchListBinding) activity.getBinding()).subtitleText.setVisibility(8);
                            ((SwitchListBinding) activity.getBinding()).list.setVisibility(0);
                        }
                    }
                }
                return;
            }
            case 7: {
                List list = (List) result;
                ImportAppFragment fragment = (ImportAppFragment) this.target;
                ViewBinding binding = fragment.binding;
                if (binding != null) {
                    ((RecyclerListBinding) binding).headerLayout.setVisibility(8);
                    // The binding field is read again and null-checked before each use rather than
                    // reusing the first cast.
                    RecyclerListBinding recyclerListBinding = (RecyclerListBinding) fragment.binding;
                    if (recyclerListBinding != null) {
                        recyclerListBinding.backButton.setAlpha(1.0f);
                    }
                    if (list != null) {
                        ArrayList items = fragment.items;
                        items.clear();
                        items.addAll(list);
                        RecyclerListBinding recyclerListBinding2 = (RecyclerListBinding) fragment.binding;
                        if (recyclerListBinding2 != null) {
                            RecyclerView.Adapter listAdapter = recyclerListBinding2.listView.getAdapter();
                            if (listAdapter != null) {
                                listAdapter.notifyDataSetChanged();
                            }
                        }
                        RecyclerListBinding recyclerListBinding3 = (RecyclerListBinding) fragment.binding;
                        if (recyclerListBinding3 != null) {
                            recyclerListBinding3.listView.startLayoutAnimation();
                        }
                    }
                }
                return;
            }
            case 8: {
                List list = (List) result;
                LanguagePage languagePage = (LanguagePage) this.target;
                // isAdded is required because getString needs an attached fragment and throws
                // IllegalStateException otherwise.
                if (languagePage.binding != null && languagePage.isAdded()) {
                    ArrayList languageList = languagePage.languageList;
                    languageList.clear();
                    // Unlike most branches, a null list still rebuilds the screen: the list then
                    // holds only the header entry.
                    if (list != null) {
                        languageList.addAll(list);
                    }
                    String string = languagePage.getString(2131820995);
                    // A localized entry with an empty code goes to position 0 ahead of the CSV
                    // languages; 40 rows from the file give 41 items.
                    languageList.add(0, new LanguageItem(string, ""));
                    ListHeaderBinding listHeaderBinding = (ListHeaderBinding) languagePage.binding;
                    if (listHeaderBinding != null) {
                        RecyclerView.Adapter listAdapter = listHeaderBinding.listView.getAdapter();
                        if (listAdapter != null) {
                            listAdapter.notifyDataSetChanged();
                        }
                    }
                }
                return;
            }
            case 9: {
                List list = (List) result;
                BackgroundListActivity activity = (BackgroundListActivity) this.target;
                if (!activity.isFinishing()) {
                    activity.dismissLoading();
                    if (list != null) {
                        ArrayList backgroundItems = activity.backgroundItems;
                        backgroundItems.clear();
                        backgroundItems.addAll(list);
                        TabLayoutPagerBinding pagerBinding = (TabLayoutPagerBinding) activity.getBinding();
                        // A new TabPagerAdapter in mode 0 is created on every result and shares
                        // the backgroundItems list itself.
                        TabPagerAdapter pagerAdapter = new TabPagerAdapter(activity, 0);
                        pagerAdapter.items = backgroundItems;
                        pagerBinding.viewPager.setAdapter(pagerAdapter);
                        TabLayoutPagerBinding tabBinding = (TabLayoutPagerBinding) activity.getBinding();
                        TabLayoutPagerBinding viewPagerBinding = (TabLayoutPagerBinding) activity.getBinding();
                        TabConfigurator tabConfigurator = new TabConfigurator(1, activity);
                        TabLayout tabLayout = tabBinding.tabLayout;
                        ViewPager2 viewPager = viewPagerBinding.viewPager;
                        // attach must come after setAdapter, because TabLayoutMediator.attach
                        // throws IllegalStateException when the ViewPager2 has no adapter.
                        // TabConfigurator with code 1 sets up each tab for this screen.
                        new TabLayoutMediator(tabLayout, viewPager, tabConfigurator).attach();
                    }
                }
                return;
            }
            case 10: {
                List list = (List) result;
                CategoryListFragment fragment = (CategoryListFragment) this.target;
                // A null list or a missing view skips the update; the list is refilled and
                // secondList is refreshed without an animation.
                if (fragment.binding != null && list != null) {
                    ArrayList items = fragment.items;
                    items.clear();
                    items.addAll(list);
                    DualRecyclerBinding dualRecyclerBinding = (DualRecyclerBinding) fragment.binding;
                    if (dualRecyclerBinding != null) {
                        RecyclerView.Adapter listAdapter = dualRecyclerBinding.secondList.getAdapter();
                        if (listAdapter != null) {
                            listAdapter.notifyDataSetChanged();
                        }
                    }
                }
                return;
            }
            case 11: {
                List list = (List) result;
                ThemeCreatorFragment fragment = (ThemeCreatorFragment) this.target;
                if (fragment.binding != null && list != null) {
                    ArrayList theme = fragment.backgroundItems;
                    theme.clear();
                    // A PadItem wrapping a background with an empty path and Integer.MAX_VALUE
                    // goes to position 0, ahead of the loaded items, so 12 loaded backgrounds give
                    // 13 entries.
                    BackgroundItem emptyTheme = new BackgroundItem("", Integer.MAX_VALUE);
                    theme.add(new PadItem(emptyTheme));
                    theme.addAll(list);
                    HomeScreenBinding homeScreenBinding = (HomeScreenBinding) fragment.binding;
                    if (homeScreenBinding != null) {
                        // The list shown is secondList of the binding; it is refreshed and then
                        // animated on every load.
                        RecyclerView firstList = homeScreenBinding.secondList;
                        RecyclerView.Adapter listAdapter = firstList.getAdapter();
                        if (listAdapter != null) {
                            listAdapter.notifyDataSetChanged();
                        }
                        firstList.startLayoutAnimation();
                    }
                }
                return;
            }
            case 12: {
                List list = (List) result;
                KeypadListActivity activity = (KeypadListActivity) this.target;
                if (!activity.isFinishing()) {
                    activity.dismissLoading();
                    if (list != null) {
                        ArrayList items = activity.items;
                        items.clear();
                        items.addAll(list);
                        TabPagerBinding pagerBinding = (TabPagerBinding) activity.getBinding();
                        // Same pager setup as action 9, but with adapter mode 1, the activity's
                        // items list and TabConfigurator code 4.
                        TabPagerAdapter pagerAdapter = new TabPagerAdapter(activity, 1);
                        pagerAdapter.items = items;
                        pagerBinding.viewPager.setAdapter(pagerAdapter);
                        TabPagerBinding tabBinding = (TabPagerBinding) activity.getBinding();
                        TabPagerBinding viewPagerBinding = (TabPagerBinding) activity.getBinding();
                        TabConfigurator tabConfigurator = new TabConfigurator(4, activity);
                        TabLayout tabLayout = tabBinding.tabLayout;
                        ViewPager2 viewPager = viewPagerBinding.viewPager;
                        new TabLayoutMediator(tabLayout, viewPager, tabConfigurator).attach();
                    }
                }
                return;
            }
            case 13: {
                List list = (List) result;
                GridFragment fragment = (GridFragment) this.target;
                // Refills the fragment's list and refreshes secondList only, without an animation;
                // a null list or a missing view leaves things unchanged.
                if (fragment.binding != null && list != null) {
                    ArrayList items = fragment.items;
                    items.clear();
                    items.addAll(list);
                    DualListBinding dualListBinding = (DualListBinding) fragment.binding;
                    if (dualListBinding != null) {
                        RecyclerView.Adapter listAdapter = dualListBinding.secondList.getAdapter();
                        if (listAdapter != null) {
                            listAdapter.notifyDataSetChanged();
                        }
                    }
                }
                return;
            }
            case 14: {
                List list = (List) result;
                MixerThemeActivity activity = (MixerThemeActivity) this.target;
                // No loading indicator is dismissed here, and a null list leaves the pager without
                // an adapter.
                if (!activity.isFinishing() && list != null) {
                    ArrayList items = activity.items;
                    items.clear();
                    items.addAll(list);
                    TabPagerButtonBinding pagerBinding = (TabPagerButtonBinding) activity.getBinding();
                    // Pager setup uses adapter mode 2 and TabConfigurator code 6, on the pager
                    // field of this binding.
                    TabPagerAdapter pagerAdapter = new TabPagerAdapter(activity, 2);
                    pagerAdapter.items = items;
                    pagerBinding.pager.setAdapter(pagerAdapter);
                    TabPagerButtonBinding tabBinding = (TabPagerButtonBinding) activity.getBinding();
                    TabPagerButtonBinding viewPagerBinding = (TabPagerButtonBinding) activity.getBinding();
                    TabConfigurator tabConfigurator = new TabConfigurator(6, activity);
                    TabLayout tabLayout = tabBinding.tabLayout;
                    ViewPager2 pager = viewPagerBinding.pager;
                    new TabLayoutMediator(tabLayout, pager, tabConfigurator).attach();
                }
                return;
            }
            default: {
                List list = (List) result;
                ThemeGridFragment fragment = (ThemeGridFragment) this.target;
                ViewBinding binding = fragment.binding;
                if (binding != null) {
                    ((FabListBinding) binding).progressBar.setVisibility(8);
                    if (list != null) {
                        ArrayList items = fragment.items;
                        items.clear();
                        items.addAll(list);
                        FabListBinding fabListBinding = (FabListBinding) fragment.binding;
                        if (fabListBinding != null) {
                            RecyclerView listView = fabListBinding.listView;
                            RecyclerView.Adapter listAdapter = listView.getAdapter();
                            if (listAdapter != null) {
                                listAdapter.notifyDataSetChanged();
                            }
                            listView.startLayoutAnimation();
                        }
                    }
                }
                return;
            }
        }
    }

    @Override
    public final Object compute(Object input) {
        // Each branch returns the value its onResult case casts. Room's assertNotMainThread throws
        // on the main thread, so the database branches must run on a background thread.
        switch (this.action) {
            case 0: {
                // Wipes the cache, the preferences, both tables and the data directory.
                Context context = (ManageSpaceActivity) this.target;
                File cacheDir = context.getCacheDir();
                FilesKt.deleteRecursively(cacheDir);
                ((SharedPreferences) AppUtils.getAppDataStore(context).prefs).edit().clear().apply();
                AppDatabase database = AppDatabase.getInstance(context);
                AppDatabaseHolder appItemDao = database.appItemDao();
                RoomDatabase roomDatabase = (AppDatabase_Impl) appItemDao.database;
                // Each clear runs the DAO's shared delete statement in its own transaction. The
                // finally block ends the transaction and returns the statement even when the
                // delete throws, so a failed delete rolls back and does not keep the statement.
                roomDatabase.assertNotMainThread();
                SharedSQLiteStatement sharedStatement = appItemDao.clearStatement;
                SupportSQLiteStatement compiledStatement = sharedStatement.acquire();
                roomDatabase.beginTransaction();
                try {
                    compiledStatement.executeUpdateDelete();
                    roomDatabase.setTransactionSuccessful();
                } finally {
                    roomDatabase.endTransaction();
                    sharedStatement.release(compiledStatement);
                }
                // The selfie table is cleared the same way, as a second transaction that is
                // separate from the app-items clear.
                SelfieDao selfieDao = database.selfieDao();
                RoomDatabase roomDatabase2 = (AppDatabase_Impl) selfieDao.database;
                roomDatabase2.assertNotMainThread();
                SharedSQLiteStatement sharedStatement2 = selfieDao.clearStatement;
                SupportSQLiteStatement compiledStatement2 = sharedStatement2.acquire();
                roomDatabase2.beginTransaction();
                try {
                    compiledStatement2.executeUpdateDelete();
                    roomDatabase2.setTransactionSuccessful();
                } finally {
                    roomDatabase2.endTransaction();
                    sharedStatement2.release(compiledStatement2);
                }
                // The data directory is deleted last, after the database and preference work
                // above; the database is closed and forgotten first, so the next use opens a new one.
                database.close();
                AppDatabase.instance = null;
                File dataDir = context.getDataDir();
                FilesKt.deleteRecursively(dataDir);
                // Returns null; onResult case 0 ignores the result.
                return null;
            }
            case 1: {
                String path = (String) input;
                TestActivity activity = (TestActivity) this.target;
                // String.valueOf turns a null input into the text "null" rather than throwing. The
                // ThemeLoader is built new for this call with mode 2, and type 1 is passed to
                // loadKeypadConfig.
                return new ThemeLoader(activity, 2).loadKeypadConfig(String.valueOf(path), 1);
            }
            case 2: {
                ArrayList packages = (ArrayList) input;
                // A null package list fails here, before any query is built.
                Objects.requireNonNull(packages);
                Log.d("NewAppActivity", "task: " + packages.size());
                AppDatabaseHolder appItemDao = AppDatabase.getInstance((NewAppActivity) this.target).appItemDao();
                StringBuilder builder = new StringBuilder();
                builder.append("SELECT * from APP_ITEMS WHERE pkg IN(");
                int size = packages.size();
                // The number of placeholders equals the list size, and binding starts at index 1:
                // three packages give IN(?,?,?) bound at 1, 2 and 3.
                StringUtil.appendPlaceholders(builder, size);
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.append(")").toString(), size);
                Iterator it = packages.iterator();
                int i = 1;
                while (it.hasNext()) {
                    String str = (String) it.next();
                    // A null package is bound as SQL NULL, which matches no row in an IN list.
                    if (str == null) {
                        query.bindNull(i);
                    } else {
                        query.bindString(i, str);
                    }
                    i++;
                }
                RoomDatabase roomDatabase = (AppDatabase_Impl) appItemDao.database;
                roomDatabase.assertNotMainThread();
                // The query has no ORDER BY, so the row order is not tied to the order of the
                // packages passed in.
                Cursor cursor = roomDatabase.query(query);
                ArrayList arrayList;
                try {
                    // getColumnIndexOrThrow throws IllegalArgumentException if the table lacks a
                    // column, so the mapping fails outright rather than reading the wrong field.
                    int pkgIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pkg");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int lockedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_locked");
                    int iconIndex = CursorUtil.getColumnIndexOrThrow(cursor, "icon");
                    int lastUpdateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "last_update");
                    int recommendedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "recommended");
                    int useCoverIndex = CursorUtil.getColumnIndexOrThrow(cursor, "use_cover");
                    int count = cursor.getCount();
                    arrayList = new ArrayList<>(count);
                    while (cursor.moveToNext()) {
                        String pkg = cursor.isNull(pkgIndex) ? null : cursor.getString(pkgIndex);
                        AppInfo appInfo = new AppInfo(pkg);
                        String title;
                        if (cursor.isNull(titleIndex)) {
                            title = null;
                        } else {
                            title = cursor.getString(titleIndex);
                        }
                        appInfo.title = title;
                        // Stored integers become booleans: any non-zero value is true, and zero is
                        // false.
                        appInfo.locked = cursor.getInt(lockedIndex) != 0;
                        String icon;
                        if (cursor.isNull(iconIndex)) {
                            icon = null;
                        } else {
                            icon = cursor.getString(iconIndex);
                        }
                        appInfo.icon = icon;
                        appInfo.lastUpdate = cursor.getLong(lastUpdateIndex);
                        appInfo.recommended = cursor.getInt(recommendedIndex) != 0;
                        appInfo.useCover = cursor.getInt(useCoverIndex) != 0;
                        arrayList.add(appInfo);
                    }
                } finally {
                    cursor.close();
                    query.release();
                }
                return arrayList;
            }
            case 3: {
                HomeActivity activity = (HomeActivity) this.target;
                SelfieDao selfieDao = AppDatabase.getInstance(activity).selfieDao();
                // The stored last check time defaults to 0, so before SelfieActivity has ever
                // loaded, every selfie with a positive id is counted.
                long lastCheck = ((SharedPreferences) AppUtils.getAppDataStore(activity).prefs).getLong("selfie_last_check", 0L);
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM SELFIE WHERE ID>(?)", 1);
                query.bindLong(1, lastCheck);
                RoomDatabase roomDatabase = (AppDatabase_Impl) selfieDao.database;
                roomDatabase.assertNotMainThread();
                Cursor cursor = roomDatabase.query(query);
                int count;
                try {
                    // An empty cursor gives 0, so onResult switches the badge off.
                    count = cursor.moveToFirst() ? cursor.getInt(0) : 0;
                } finally {
                    cursor.close();
                    query.release();
                }
                return count;
            }
            case 4: {
                AppDatabaseHolder appItemDao = AppDatabase.getInstance(((ProtectedAppsFragment) this.target).requireContext()).appItemDao();
                // Only rows with is_locked=1 are read; each row is mapped to AppInfo the same way
                // as in action 2.
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM app_items WHERE is_locked=1", 0);
                RoomDatabase roomDatabase = (AppDatabase_Impl) appItemDao.database;
                roomDatabase.assertNotMainThread();
                Cursor cursor = roomDatabase.query(query);
                ArrayList arrayList;
                try {
                    int pkgIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pkg");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int lockedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_locked");
                    int iconIndex = CursorUtil.getColumnIndexOrThrow(cursor, "icon");
                    int lastUpdateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "last_update");
                    int recommendedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "recommended");
                    int useCoverIndex = CursorUtil.getColumnIndexOrThrow(cursor, "use_cover");
                    int count = cursor.getCount();
                    arrayList = new ArrayList<>(count);
                    while (cursor.moveToNext()) {
                        String pkg = cursor.isNull(pkgIndex) ? null : cursor.getString(pkgIndex);
                        AppInfo appInfo = new AppInfo(pkg);
                        String title;
                        if (cursor.isNull(titleIndex)) {
                            title = null;
                        } else {
                            title = cursor.getString(titleIndex);
                        }
                        appInfo.title = title;
                        appInfo.locked = cursor.getInt(lockedIndex) != 0;
                        String icon;
                        if (cursor.isNull(iconIndex)) {
                            icon = null;
                        } else {
                            icon = cursor.getString(iconIndex);
                        }
                        appInfo.icon = icon;
                        appInfo.lastUpdate = cursor.getLong(lastUpdateIndex);
                        appInfo.recommended = cursor.getInt(recommendedIndex) != 0;
                        appInfo.useCover = cursor.getInt(useCoverIndex) != 0;
                        arrayList.add(appInfo);
                    }
                } finally {
                    cursor.close();
                    query.release();
                }
                return arrayList;
            }
            case 5: {
                LockActivity activity = (LockActivity) this.target;
                ThemeLoader themeLoader = activity.themeLoader;
                // The activity must already hold its themeLoader; the lock type and the keypad
                // path both come from the app data store.
                Objects.requireNonNull(themeLoader);
                int themeType = AppUtils.getAppDataStore(activity).getLockType();
                return themeLoader.loadKeypadConfig(AppUtils.getAppDataStore(activity).getKeyPadPath(), themeType);
            }
            case 6: {
                SelfieActivity activity = (SelfieActivity) this.target;
                SelfieDao selfieDao = AppDatabase.getInstance(activity).selfieDao();
                // Rows come newest id first, and the list keeps that order for display.
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM selfie ORDER BY id DESC", 0);
                RoomDatabase roomDatabase = (AppDatabase_Impl) selfieDao.database;
                roomDatabase.assertNotMainThread();
                Cursor cursor = roomDatabase.query(query);
                ArrayList arrayList;
                try {
                    int pkgIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pkg");
                    int pathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "path");
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int count = cursor.getCount();
                    arrayList = new ArrayList<>(count);
                    while (cursor.moveToNext()) {
                        String pkg = cursor.isNull(pkgIndex) ? null : cursor.getString(pkgIndex);
                        String path = cursor.isNull(pathIndex) ? null : cursor.getString(pathIndex);
                        SelfieRecord selfieItem = new SelfieRecord(pkg, path);
                        selfieItem.id = cursor.getLong(idIndex);
                        arrayList.add(selfieItem);
                    }
                } finally {
                    cursor.close();
                    query.release();
                }
                Locale locale = Locale.getDefault();
                // The pattern puts the date and time on two lines, using the device's default
                // locale.
                DateFormat format = new SimpleDateFormat("dd/MM/yyyy\nHH:mm:ss", locale);
                long lastCheck = ((SharedPreferences) AppUtils.getAppDataStore(activity).prefs).getLong("selfie_last_check", 0L);
                for (SelfieRecord selfieItem : (ArrayList<SelfieRecord>) arrayList) {
                    // A selfie is new only when its id is strictly above the last check: with a
                    // last check of 1000, id 1500 is new and id 1000 is not. The same id is passed
                    // to new Date, so it is read as epoch milliseconds.
                    selfieItem.isNew = selfieItem.id > lastCheck;
                    long id = selfieItem.id;
                    selfieItem.dateText = format.format(new Date(id));
                }
                return arrayList;
            }
            case 7: {
                ImportAppFragment fragment = (ImportAppFragment) this.target;
                // adapter must be set, although the scan below does not read it.
                Objects.requireNonNull(fragment.adapter);
                ArrayList apps = applock.AppProvider.syncApps(fragment.requireContext());
                // The sort is skipped for zero or one app, since there is nothing to order.
                if (apps.size() > 1) {
                    CollectionsKt.sortWith(apps, new SortComparator(8));
                }
                return apps;
            }
            case 8: {
                ArrayList languages = new ArrayList<>();
                try {
                    InputStream stream = ((LanguagePage) this.target).requireContext().getAssets().open("languages.csv");
                    CsvReader csvReader = new CsvReader(new InputStreamReader(stream));
                    LinkedList rows = new LinkedList<>();
                    // All rows are read into memory before any are mapped, and null rows are
                    // skipped.
                    while (csvReader.hasNext) {
                        String[] row = csvReader.readNext();
                        if (row != null) {
                            rows.add(row);
                        }
                    }
                    for (String[] row : (LinkedList<String[]>) rows) {
                        // Column 0 is the language code and column 1 is its display name. A row
                        // with fewer than two fields throws ArrayIndexOutOfBoundsException, which
                        // the IOException handler does not catch.
                        String name = row[1];
                        String code = row[0];
                        languages.add(new LanguageItem(name, code));
                    }
                    if (languages.size() > 1) {
                        CollectionsKt.sortWith(languages, new SortComparator(9));
                    }
                    csvReader.close();
                    stream.close();
                } catch (IOException e) {
                    // On IOException the error is logged and the list is returned as filled so
                    // far, which is empty if reading failed.
                    Log.e("LanguageSettingActivity", "task", e);
                }
                return languages;
            }
            case 9: {
                ThemeLoader themeLoader = ((BackgroundListActivity) this.target).repository;
                Objects.requireNonNull(themeLoader);
                return themeLoader.getThemeCategories();
            }
            case 10: {
                CategoryListFragment fragment = (CategoryListFragment) this.target;
                Callbacks callbacks = fragment.host;
                Objects.requireNonNull(callbacks);
                ArrayList themes = ((CategoryNavigator) callbacks).getNavigator().getBackgroundsByCategory(fragment.category);
                // The category's backgrounds are shuffled on each load, so their order changes
                // every time the fragment reloads.
                Collections.shuffle(themes);
                return themes;
            }
            case 11: {
                String category = (String) input;
                BaseFragment fragment = (ThemeCreatorFragment) this.target;
                Iterable themes;
                // A null or empty category falls back to "New". When the host activity has no
                // repository, a new ThemeLoader in mode 2 is built for this call only.
                if (category != null && category.length() != 0) {
                    Callbacks callbacks = fragment.host;
                    Objects.requireNonNull(callbacks);
                    ThemeCreatorActivity activity = (ThemeCreatorActivity) (ThemeCreatorHost) callbacks;
                    ThemeLoader themeLoader = activity.repository;
                    themes = (themeLoader == null ? new ThemeLoader(activity, 2) : themeLoader).getBackgroundsByCategory(category);
                } else {
                    Callbacks callbacks = fragment.host;
                    Objects.requireNonNull(callbacks);
                    ThemeCreatorActivity activity = (ThemeCreatorActivity) (ThemeCreatorHost) callbacks;
                    ThemeLoader themeLoader = activity.repository;
                    themes = (themeLoader == null ? new ThemeLoader(activity, 2) : themeLoader).getBackgroundsByCategory("New");
                }
                // The capacity uses the collection size, or 10 when themes is not a Collection.
                int capacity = CollectionsKt.collectionSizeOrDefault(themes, 10);
                ArrayList cards = new ArrayList<>(capacity);
                for (BackgroundItem themeItem : (Iterable<BackgroundItem>) themes) {
                    cards.add(new PadItem(themeItem));
                }
                // Returns a mutable copy, which onResult appends after its leading placeholder
                // item.
                return CollectionsKt.toMutableList(cards);
            }
            case 12: {
                ThemeLoader themeLoader = ((KeypadListActivity) this.target).repository;
                Objects.requireNonNull(themeLoader);
                return themeLoader.getKeypadCategories();
            }
            case 13: {
                GridFragment fragment = (GridFragment) this.target;
                Callbacks callbacks = fragment.host;
                Objects.requireNonNull(callbacks);
                // The host must implement CategoryNavigator; the keypads for the fragment's
                // category are returned unshuffled, unlike action 10.
                return ((CategoryNavigator) callbacks).getNavigator().getKeypadsByCategory(fragment.category);
            }
            case 14: {
                ArrayList pairs = new ArrayList<>();
                MixerThemeActivity activity = (MixerThemeActivity) this.target;
                ThemeLoader themeLoader = activity.repository;
                Objects.requireNonNull(themeLoader);
                ArrayList backgrounds = themeLoader.getThemeCategories();
                ThemeLoader themeLoader2 = activity.repository;
                Objects.requireNonNull(themeLoader2);
                ArrayList keypads = themeLoader2.getKeypadCategories();
                // With no keypad categories, no pairs are made and an empty list is returned, even
                // when there are backgrounds.
                if (!keypads.isEmpty()) {
                    int index = 0;
                    for (Object item : backgrounds) {
                        int next = index + 1;
                        // The index check throws if the counter wraps to a negative value past
                        // Integer.MAX_VALUE items.
                        if (index < 0) {
                            throw new ArithmeticException("Index overflow has happened.");
                        }
                        CategoryItem background = (CategoryItem) item;
                        // The first background category always gets the first keypad category, and
                        // each later one gets a random one: backgrounds A, B, C with keypads K1,
                        // K2 give A with K1, then B and C each with K1 or K2.
                        if (index == 0) {
                            if (keypads.isEmpty()) {
                                throw new NoSuchElementException("List is empty.");
                            }
                            KeypadCategoryItem keypad = (KeypadCategoryItem) keypads.get(0);
                            pairs.add(new ThemeCategoryPair(background, keypad));
                        } else {
                            kotlin.random.Random random = kotlin.random.Random.Default;
                            KeypadCategoryItem keypad = (KeypadCategoryItem) CollectionsKt.random(keypads, random);
                            pairs.add(new ThemeCategoryPair(background, keypad));
                        }
                        index = next;
                    }
                }
                return pairs;
            }
            default: {
                ArrayList pairs = new ArrayList<>();
                ThemeGridFragment fragment = (ThemeGridFragment) this.target;
                Callbacks callbacks = fragment.host;
                Objects.requireNonNull(callbacks);
                MixerThemeActivity activity = (MixerThemeActivity) (ThemeListContract) callbacks;
                ThemeLoader themeLoader = activity.repository;
                // Falls back to a new ThemeLoader in mode 2 when the host has no repository; a
                // null background category reads "New".
                ThemeLoader loader = themeLoader == null ? new ThemeLoader(activity, 2) : themeLoader;
                String themeCategory = fragment.bgCategory;
                ArrayList themes = loader.getBackgroundsByCategory(themeCategory == null ? "New" : themeCategory);
                // Shuffling gives a different background order on each load, and so a different
                // pairing.
                Collections.shuffle(themes);
                Callbacks callbacks2 = fragment.host;
                Objects.requireNonNull(callbacks2);
                MixerThemeActivity activity2 = (MixerThemeActivity) (ThemeListContract) callbacks2;
                ThemeLoader themeLoader2 = activity2.repository;
                ThemeLoader loader2 = themeLoader2 == null ? new ThemeLoader(activity2, 2) : themeLoader2;
                String keypadCategory = fragment.keypadCategory;
                // A null keypad category also falls back to "New"; the loader is chosen again from
                // the host in the same way.
                ArrayList keypads = loader2.getKeypadsByCategory(keypadCategory != null ? keypadCategory : "New");
                for (BackgroundItem themeItem : (ArrayList<BackgroundItem>) themes) {
                    kotlin.random.Random random = kotlin.random.Random.Default;
                    // Each background gets an independently chosen random keypad, so keypads can
                    // repeat. An empty keypad list throws NoSuchElementException as soon as there
                    // is any background.
                    Object keypad = CollectionsKt.random(keypads, random);
                    // Returns plain Kotlin Pair values of background and keypad, unlike the
                    // ThemeCategoryPair objects that action 14 returns.
                    pairs.add(new Pair<>(themeItem, keypad));
                }
                return pairs;
            }
        }
    }
}
