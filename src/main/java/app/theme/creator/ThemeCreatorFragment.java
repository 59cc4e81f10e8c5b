/*
 * Builds and runs the options panel of the theme creator: two horizontal lists, one of keypads and
 * one of backgrounds, plus a row of buttons. inflateBinding looks up every required view and
 * either builds the binding or throws. initViews then wires the click handlers, sets up both lists
 * over the fragment's own item lists and starts one loading task per list, using categories from
 * the host activity's intent. The item lists and selected indexes are public and shared: pick
 * listeners mark items through them and refresh rows through the binding. The two clear methods
 * remove marks, and the tint and selection methods restyle the save button.
 */
package app.theme.creator;

import androidx.activity.result.contract.ActivityResultContracts;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.list.ViewTypeAdapter;
import model.PadItem;
import app.setup.ScreenTask;
import app.ui.BaseFragment;
import app.ui.SpacingItemDecoration;
import click.RecyclerClickSupport;
import app.ui.input.DispatchRunnable;
import app.ui.tint.TintHelper;
import app.util.AppUtils;

import com.rendanex.ad.view.NativeBanner;
import com.rendanex.base.ui.theme.creator.ThemeCreatorActivity;

import java.util.ArrayList;

import androidx.activity.result.ActivityResultLauncher;
import ui.binding.HomeScreenBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Shows the keypad choices in firstList and the background choices in secondList. The activity and
 * the pick listeners change selection here from outside.
 */
public final class ThemeCreatorFragment extends BaseFragment<HomeScreenBinding, ThemeCreatorHost> {

    /**
     * -1 means no selection. getOrNull then gives null, so listeners reading this index mark no
     * item.
     */
    public int backgroundSelectedIndex = -1;
    /**
     * The adapter set in initViews holds this same list, so items added or marked here appear once
     * the matching change is notified.
     */
    public final ArrayList backgroundItems = new ArrayList<>();
    public int keypadSelectedIndex = -1;
    public final ArrayList keypadItems = new ArrayList<>();
    /**
     * Both launchers are registered during construction, because AndroidX requires registration
     * before the fragment is created. Their results go to FragmentCallback kinds 2 and 3.
     */
    public final ActivityResultLauncher keypadPicker = (ActivityResultLauncher) registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new FragmentCallback(this, 2));
    public final ActivityResultLauncher backgroundPicker = (ActivityResultLauncher) registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new FragmentCallback(this, 3));

    @Override
    public final void inflateBinding(ViewGroup container) {
        // Inflated without a parent and not attached; this view becomes the binding's root.
        View view = getLayoutInflater().inflate(2131492968, null, false);
        // Each required child is looked up in turn; the id of the first missing one is reported.
        int i = 2131296352;
        NativeBanner bannerView = (NativeBanner) android.support.v4.media.session.a_2.e(view, 2131296352);
        if (bannerView != null) {
            i = 2131296393;
            AppCompatImageButton menuButton = (AppCompatImageButton) android.support.v4.media.session.a_2.e(view, 2131296393);
            if (menuButton != null) {
                i = 2131296396;
                AppCompatTextView titleView = (AppCompatTextView) android.support.v4.media.session.a_2.e(view, 2131296396);
                if (titleView != null) {
                    i = 2131296397;
                    AppCompatTextView subtitleView = (AppCompatTextView) android.support.v4.media.session.a_2.e(view, 2131296397);
                    if (subtitleView != null) {
                        i = 2131296404;
                        AppCompatTextView bodyView = (AppCompatTextView) android.support.v4.media.session.a_2.e(view, 2131296404);
                        if (bodyView != null) {
                            i = 2131296411;
                            AppCompatTextView footerView = (AppCompatTextView) android.support.v4.media.session.a_2.e(view, 2131296411);
                            if (footerView != null) {
                                i = 2131296461;
                                LinearLayout mediaView = (LinearLayout) android.support.v4.media.session.a_2.e(view, 2131296461);
                                if (mediaView != null) {
                                    i = 2131296466;
                                    RelativeLayout contentLayout = (RelativeLayout) android.support.v4.media.session.a_2.e(view, 2131296466);
                                    if (contentLayout != null) {
                                        i = 2131296598;
                                        AppCompatImageView imageView = (AppCompatImageView) android.support.v4.media.session.a_2.e(view, 2131296598);
                                        if (imageView != null) {
                                            i = 2131296791;
                                            RecyclerView cardList = (RecyclerView) android.support.v4.media.session.a_2.e(view, 2131296791);
                                            if (cardList != null) {
                                                i = 2131296792;
                                                RecyclerView secondList = (RecyclerView) android.support.v4.media.session.a_2.e(view, 2131296792);
                                                if (secondList != null) {
                                                    i = 2131296938;
                                                    AppCompatTextView captionView = (AppCompatTextView) android.support.v4.media.session.a_2.e(view, 2131296938);
                                                    if (captionView != null) {
                                                        i = 2131296950;
                                                        AppCompatTextView actionView = (AppCompatTextView) android.support.v4.media.session.a_2.e(view, 2131296950);
                                                        if (actionView != null) {
                                                            // Reached only when all thirteen lookups found a
                                                            // view.
                                                            this.binding = new HomeScreenBinding((RelativeLayout) view, menuButton, titleView, subtitleView, bodyView, footerView, mediaView, contentLayout, imageView, cardList, secondList, captionView, actionView);
                                                            return;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // i holds the id of the lookup that failed, because each id is set just before its lookup.
        // For example, a missing titleView leaves i at 2131296396, and that resource name goes
        // into the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final void initViews(View view) {
        HomeScreenBinding current = (HomeScreenBinding) this.binding;
        String key = null;
        // Taps on keypad items go to FragmentCallback kind 0, and taps on background items go to
        // kind 1.
        RecyclerClickSupport.attach(current != null ? current.firstList : null).setOnItemClick(new FragmentCallback(this, 0));

        RecyclerClickSupport.attach(((HomeScreenBinding) this.binding).secondList).setOnItemClick(new FragmentCallback(this, 1));

        ((HomeScreenBinding) this.binding).titleView.setOnClickListener(new FragmentClickListener(this, 0));

        ((HomeScreenBinding) this.binding).subtitleView.setOnClickListener(new FragmentClickListener(this, 1));

        ((HomeScreenBinding) this.binding).bodyView.setOnClickListener(new FragmentClickListener(this, 2));

        ((HomeScreenBinding) this.binding).footerView.setOnClickListener(new FragmentClickListener(this, 3));

        int spacing;
        ViewTypeAdapter adapter;
        RecyclerView cardList;

        HomeScreenBinding keypadBinding = (HomeScreenBinding) this.binding;
        // View type 7 is used for the keypad list and 6 for the background list. The adapter reads
        // keypadItems by reference, not from a copy.
        adapter = new ViewTypeAdapter(requireContext(), 7);
        adapter.items = this.keypadItems;
        cardList = keypadBinding.firstList;
        cardList.setAdapter(adapter);
        requireContext();
        // 0 is LinearLayoutManager.HORIZONTAL and false keeps the normal order, so the list
        // scrolls sideways from the start edge.
        cardList.setLayoutManager(new LinearLayoutManager(requireContext(), 0, false));
        spacing = AppUtils.dimenToPx(requireContext(), 2131165276);
        // The dimension is converted to pixels before use, and both lists use the same spacing
        // value.
        cardList.addItemDecoration(new SpacingItemDecoration(spacing, 0, 0));

        HomeScreenBinding backgroundBinding = (HomeScreenBinding) this.binding;
        adapter = new ViewTypeAdapter(requireContext(), 6);
        adapter.items = this.backgroundItems;
        cardList = backgroundBinding.secondList;
        cardList.setAdapter(adapter);
        requireContext();
        cardList.setLayoutManager(new LinearLayoutManager(requireContext(), 0, false));
        spacing = AppUtils.dimenToPx(requireContext(), 2131165276);
        cardList.addItemDecoration(new SpacingItemDecoration(spacing, 0, 0));

        ((HomeScreenBinding) this.binding).footerView.post(new DispatchRunnable(23, this));

        HomeScreenBinding menuBinding = (HomeScreenBinding) this.binding;
        if (menuBinding != null) {
            // The menu button gets FragmentClickListener kind 4; the four text buttons above use
            // kinds 0 to 3.
            menuBinding.menuButton.setOnClickListener(new FragmentClickListener(this, 4));
        }

        String keypadArg;
        // The host is read as the activity in order to reach the intent that opened it.
        ThemeCreatorHost hostKeypadTask = (ThemeCreatorHost) this.host;

        if (hostKeypadTask != null) {
            keypadArg = ((ThemeCreatorActivity) hostKeypadTask).getIntent().getStringExtra("arg_keypad_cat");
            // A missing extra becomes an empty string, so keypadArg is null only when there is no
            // host.
            if (keypadArg == null) {
                keypadArg = "";
            }
        } else {
            keypadArg = null;
        }

        // A non-empty category is shown in actionView and passed to the task; otherwise the task
        // gets "" and the label keeps its text. For example, arg_keypad_cat "abc" sets actionView
        // to "abc" and submits KeypadLoadTask("abc", this).
        if (keypadArg != null && keypadArg.length() != 0) {
            ((HomeScreenBinding) this.binding).actionView.setText(keypadArg);
            // Both branches submit under the key "load_keypad", so exactly one keypad load is
            // requested either way.
            this.submit2("load_keypad", new KeypadLoadTask(keypadArg, this));
        }
        else {
            this.submit2("load_keypad", new KeypadLoadTask("", this));
        }

        ThemeCreatorHost hostBackgroundTask = (ThemeCreatorHost) this.host;

        if (hostBackgroundTask != null) {
            key = ((ThemeCreatorActivity) hostBackgroundTask).getIntent().getStringExtra("arg_bg_cat");
            if (key == null) {
                key = "";
            }
        }

        // Backgrounds follow the same rule: a non-empty arg_bg_cat goes to captionView and to the
        // ScreenTask of kind 11, while an empty one goes only to the task.
        if (key != null && key.length() != 0) {
            ((HomeScreenBinding) this.binding).captionView.setText(key);
            this.submit2("load_bg", new ScreenTask(key, this, 11));
            return;
        }
        this.submit2("load_bg", new ScreenTask("", this, 11));
    }

    /**
     * Unmarks every marked background item and refreshes each changed row, so several stale marks
     * are all cleared in one pass.
     */
    public final void clearBackgroundSelection() {
        ArrayList items = this.backgroundItems;

        for (PadItem data : (ArrayList<PadItem>) items) {
            // Only rows that were marked are refreshed; with no marked item the method changes
            // nothing.
            if (data.selected) {
                data.selected = false;
                HomeScreenBinding current = (HomeScreenBinding) this.binding;

                if (current != null) {
                    RecyclerView.Adapter adapter = current.secondList.getAdapter();

                    if (adapter != null) {
                        // indexOf gives the first position whose item equals data. Without a
                        // binding or adapter the flag still changes, but no row is redrawn.
                        adapter.notifyItemChanged(items.indexOf(data));
                    }
                }
            }
        }
    }

    /**
     * Same as clearBackgroundSelection, but for keypadItems and firstList.
     */
    public final void clearKeypadSelection() {
        ArrayList items = this.keypadItems;

        for (PadItem data : (ArrayList<PadItem>) items) {
            if (data.selected) {
                data.selected = false;
                HomeScreenBinding current = (HomeScreenBinding) this.binding;

                if (current != null) {
                    RecyclerView.Adapter adapter = current.firstList.getAdapter();

                    if (adapter != null) {
                        adapter.notifyItemChanged(items.indexOf(data));
                    }
                }
            }
        }
    }

    /**
     * true picks one color resource and false the other. The footer's background tint, its
     * drawables (through TintHelper) and its text all get that color. Without a context, as when
     * the fragment is not attached, nothing changes.
     */
    public final void applyButtonTint(boolean useBlack) {
        Context context = getContext();

        if (context != null) {
            int tint = context.getColor(useBlack ? 2131100436 : 2131100475);
            HomeScreenBinding current = (HomeScreenBinding) this.binding;

            if (current != null) {
                AppCompatTextView footerView = current.footerView;
                footerView.setBackgroundTintList(ColorStateList.valueOf(tint));
                TintHelper.applyTint(footerView, tint);
                footerView.setTextColor(tint);
            }
        }
    }

    /**
     * Marks the save button as having an image (background or keypad) to save.
     */
    public final void setImageSelected(boolean selected) {
        HomeScreenBinding current = (HomeScreenBinding) this.binding;
        if (current != null) {
            current.footerView.setSelected(selected);
        }
    }
}
