/*
 * Fills RecyclerView rows from lists of app entries, issue entries, language choices and
 * background and keypad images, with one fixed layout per adapter instance. The constructor stores
 * a viewType, and that value picks a branch in both onCreateViewHolder and onBindViewHolder.
 * Creation inflates the matching layout, checks that its child views exist and wraps them in a
 * binding held by the view holder. Binding casts that holder back and fills its views from the
 * element of items at the row position. The caller must assign items, with elements of the type
 * the chosen branch expects, before the list is shown.
 */
package app.list;

import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.request.RequestOptions;
import kotlin.text.StringsKt;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.media.session.a_2;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.gms.internal.ads.qd;
import com.google.firebase.storage.FirebaseStorage;
import com.rendanex.base.ui.views.SquareRelativeView;

import java.util.ArrayList;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Pair;
import app.ui.ContextInflaterBase;
import app.util.AppUtils;
import app.issue.IssueViewHolder;
import app.lock.ui.ChoiceViewHolder;
import app.setup.AppItemViewHolder;
import app.setup.SettingsItemViewHolder;
import app.ui.pager.AdViewHolder;
import app.theme.creator.KeyPadViewHolder;
import app.theme.creator.KeyPadItemViewHolder;
import ui.grid.GridViewHolder;
import theme.mixer.ThemeViewHolder;
import model.AppInfo;
import model.IssueItem;
import model.LanguageItem;
import model.BackgroundItem;
import model.PadItem;
import model.KeypadItem;
import ui.binding.CardImageBinding;
import ui.binding.ConstraintSwitchBinding;
import ui.binding.PanelBinding;
import binding.KeyItemBinding;

/**
 * The layout, holder class and element type all follow from one viewType int, across ten branches:
 * 0 through 8 and a default.
 */
public final class ViewTypeAdapter extends ContextInflaterBase {

    /**
     * Holds the row data, read by position in getItemCount and onBindViewHolder; the constructor
     * does not set it, so it must be assigned before the list asks for its count. The element type
     * depends on viewType: AppInfo for 0, 1 and 3, IssueItem for 2, LanguageItem for 4,
     * BackgroundItem for 5, PadItem for 6 and 7, KeypadItem for 8, and a Pair of BackgroundItem
     * and KeypadItem otherwise. Any other element fails its cast when bound.
     */
    public ArrayList items;
    /**
     * Fixed for the adapter's lifetime and used in place of the view type RecyclerView passes in,
     * so every row of one adapter uses the same layout and holder class.
     */
    public final int viewType;

    /**
     * The context goes to the base class; the context and inflater fields read later in this class
     * are inherited, not declared here.
     */
    public ViewTypeAdapter(Context context, int type) {
        super(context);
        this.viewType = type;
    }

    @Override
    public final int getItemCount() {
        // Every branch returns the same size, so the count does not depend on viewType; a null
        // items list throws here.
        switch (this.viewType) {
            case 0:
                return this.items.size();
            case 1:
                return this.items.size();
            case 2:
                return this.items.size();
            case 3:
                return this.items.size();
            case 4:
                return this.items.size();
            case 5:
                return this.items.size();
            case 6:
                return this.items.size();
            case 7:
                return this.items.size();
            case 8:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    /**
     * Each branch casts the holder to the class that the same viewType branch of
     * onCreateViewHolder builds, so the two switches must stay in step or a ClassCastException
     * follows. i must be a valid index into items.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        int visible;
        switch (this.viewType) {
            case 0: {
                AppViewHolder appViewHolder = (AppViewHolder) holder;
                AppInfo appInfo = (AppInfo) this.items.get(i);
                Context context = this.context;
                // These checks throw at once on a null context or item, before any view is
                // touched.
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(appInfo, "item");
                CardImageBinding cardImageBinding = appViewHolder.binding;
                cardImageBinding.titleView.setText(appInfo.title);
                // recommended true gives 0 (View.VISIBLE) and shows the overlay; false gives 8
                // (View.GONE), which also frees the overlay's layout space.
                if (appInfo.recommended) {
                    visible = 0;
                } else {
                    visible = 8;
                }
                cardImageBinding.overlayView.setVisibility(visible);
                // Lock state is shown only through the image's selected state; no image is swapped
                // here.
                cardImageBinding.firstImage.setSelected(appInfo.locked);
                // Glide ties the load to the context and replaces any earlier request on the same
                // target view, so a recycled row does not keep a stale icon.
                Glide.with(context).load(appInfo.icon).into(cardImageBinding.secondImage);
                return;
            }
            case 1: {
                ChoiceViewHolder choiceViewHolder = (ChoiceViewHolder) holder;
                AppInfo panelItem = (AppInfo) this.items.get(i);
                Context context = this.context;
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(panelItem, "item");
                // Here primary is cast to an image view and secondary to an image button. Both are
                // set on every bind, so a recycled row that showed the add tile is fully reset
                // when it shows an app, and the other way round.
                PanelBinding panelBinding = choiceViewHolder.binding;
                // An empty key gets fixed resource images instead of a loaded image and hides the
                // secondary (close) button, which a chosen app shows. A null key would throw on
                // length().
                if (panelItem.packageName.length() == 0) {
                    ((AppCompatImageView) panelBinding.primary).setImageResource(2131230968);
                    ((AppCompatImageView) panelBinding.primary).setBackgroundResource(2131230867);
                    ((AppCompatImageButton) panelBinding.secondary).setVisibility(8);
                } else {
                    ((RequestBuilder) Glide.with(context).load(panelItem.icon).placeholder(2131230900)).into((AppCompatImageView) panelBinding.primary);
                    ((AppCompatImageButton) panelBinding.secondary).setVisibility(0);
                }
                // Only the add tile shows its word.
                choiceViewHolder.itemView.findViewById(com.rendanex.base.R.id.text_add_apps).setVisibility(panelItem.packageName.length() == 0 ? 0 : 8);
                return;
            }
            case 2: {
                IssueViewHolder issueViewHolder = (IssueViewHolder) holder;
                IssueItem item = (IssueItem) this.items.get(i);
                Intrinsics.checkNotNullParameter(item, "issue");
                // Here primary and secondary are text views, filled with the title and the
                // description.
                PanelBinding panelBinding = issueViewHolder.binding;
                ((AppCompatTextView) panelBinding.primary).setText(item.title);
                ((AppCompatTextView) panelBinding.secondary).setText(item.description);
                return;
            }
            case 3: {
                // Same result as viewType 0 with a different holder class; setting the selected
                // state before the overlay does not change the outcome.
                AppItemViewHolder appItemViewHolder = (AppItemViewHolder) holder;
                AppInfo appInfo = (AppInfo) this.items.get(i);
                Context context = this.context;
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(appInfo, "item");
                CardImageBinding cardImageBinding = appItemViewHolder.binding;
                cardImageBinding.titleView.setText(appInfo.title);
                cardImageBinding.firstImage.setSelected(appInfo.locked);
                if (appInfo.recommended) {
                    visible = 0;
                } else {
                    visible = 8;
                }
                cardImageBinding.overlayView.setVisibility(visible);
                Glide.with(context).load(appInfo.icon).into(cardImageBinding.secondImage);
                return;
            }
            case 4: {
                SettingsItemViewHolder settingsItemViewHolder = (SettingsItemViewHolder) holder;
                LanguageItem settingsItem = (LanguageItem) this.items.get(i);
                Intrinsics.checkNotNullParameter(settingsItem, "item");
                // Here primary is an image whose selected state marks the chosen entry, and
                // secondary shows its name. Both views were wired up in the viewType 4 branch of
                // onCreateViewHolder.
                PanelBinding panelBinding = settingsItemViewHolder.binding;
                ((AppCompatTextView) panelBinding.secondary).setText(settingsItem.name);
                ((ImageView) panelBinding.primary).setSelected(settingsItem.selected);
                return;
            }
            case 5: {
                // Only the path of each BackgroundItem is used in this branch.
                AdViewHolder adViewHolder = (AdViewHolder) holder;
                BackgroundItem backgroundInfo = (BackgroundItem) this.items.get(i);
                Context context = this.context;
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(backgroundInfo, "bg");
                // "gs:" paths point into Firebase Storage
                boolean startsWith = StringsKt.startsWith(backgroundInfo.path, "gs:", false);
                ConstraintSwitchBinding constraintSwitchBinding = adViewHolder.binding;
                String str = backgroundInfo.path;
                // Any path without the prefix goes to Glide unchanged, as a string.
                if (!startsWith) {
                    Glide.with(context).load(str).into(constraintSwitchBinding.imageView);
                    return;
                } else {
                    // getReferenceFromUrl turns the gs: path into a StorageReference, which Glide
                    // then loads instead of a string. A malformed gs: path makes that call throw.
                    Glide.with(context).load(FirebaseStorage.getInstance().getReferenceFromUrl(str)).into(constraintSwitchBinding.imageView);
                    return;
                }
            }
            case 6: {
                KeyPadViewHolder keyPadViewHolder = (KeyPadViewHolder) holder;
                // Each element wraps its data in content, which for this viewType must be a
                // BackgroundItem.
                PadItem gridItem = (PadItem) this.items.get(i);
                Context context = this.context;
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(gridItem, "item");
                // The container marks the selected cell: it is shown when the item is selected and
                // gone otherwise. It is set on every bind, so a recycled cell drops the old
                // selection.
                KeyItemBinding holderBinding = keyPadViewHolder.binding;
                ((View) holderBinding.container).setVisibility(gridItem.selected ? 0 : 8);
                BackgroundItem backgroundInfo = (BackgroundItem) gridItem.content;
                // A non-empty path loads a picture and returns early; an empty path falls through
                // to the fixed drawable below. A null path would throw on length().
                if (backgroundInfo.path.length() > 0) {
                    AppCompatImageView iconView = (AppCompatImageView) holderBinding.iconView;
                    String path = backgroundInfo.path;
                    // Whether the small icon shows depends only on AppUtils.isPreKey for this
                    // path. It is set again on every bind, so a recycled cell never keeps the
                    // previous item's icon.
                    if (AppUtils.isPreKey(path)) {
                        visible = 0;
                    } else {
                        visible = 8;
                    }
                    iconView.setVisibility(visible);
                    // Storage paths get a placeholder that shows while the reference resolves.
                    // Both branches center-crop and round the corners with a radius converted from
                    // a dimension resource to pixels, so cells match whatever the source.
                    if (path.startsWith("gs:")) {
                        ((RequestBuilder) Glide.with(context).load(FirebaseStorage.getInstance().getReferenceFromUrl(path)).apply(new RequestOptions().placeholder(2131231048)).transform(new CenterCrop(), new RoundedCorners(AppUtils.dimenToPx(context, 2131165278)))).into((AppCompatImageView) holderBinding.imageView);
                        return;
                    } else {
                        ((RequestBuilder) Glide.with(context).load(path).transform(new CenterCrop(), new RoundedCorners(AppUtils.dimenToPx(context, 2131165278)))).into((AppCompatImageView) holderBinding.imageView);
                        return;
                    }
                }
                ((AppCompatImageView) holderBinding.iconView).setVisibility(8);
                // The empty-path fallback asks Glide for a Drawable and loads a drawable resource
                // ID. This gives the default image the same crop and rounded corners as loaded
                // pictures, which a plain setImageResource would not.
                RequestManager requestManager = Glide.with(context);
                Integer placeholderId = 2131231026;
                RequestBuilder request = requestManager.as(Drawable.class);
                ((RequestBuilder) request.load(placeholderId).transform(new CenterCrop(), new RoundedCorners(AppUtils.dimenToPx(context, 2131165278)))).into((AppCompatImageView) holderBinding.imageView);
                return;
            }
            case 7: {
                KeyPadItemViewHolder keyPadItemViewHolder = (KeyPadItemViewHolder) holder;
                PadItem gridItem = (PadItem) this.items.get(i);
                Context context = this.context;
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(gridItem, "item");
                KeyItemBinding keyBinding = keyPadItemViewHolder.binding;
                ((View) keyBinding.container).setVisibility(gridItem.selected ? 0 : 8);
                // Here content must be a KeypadItem. Apart from its placeholder and fallback
                // drawables, this branch works like viewType 6, so the two cells only stay alike
                // if both branches are edited together.
                KeypadItem keyPadInfo = (KeypadItem) gridItem.content;
                // As in viewType 6, an empty path skips to the fallback and a null path throws.
                if (keyPadInfo.path.length() > 0) {
                    AppCompatImageView iconView = (AppCompatImageView) keyBinding.iconView;
                    String path = keyPadInfo.path;
                    if (AppUtils.isPreKey(path)) {
                        visible = 0;
                    } else {
                        visible = 8;
                    }
                    iconView.setVisibility(visible);
                    // A gs: path uses the storage reference with its own placeholder; other paths
                    // load directly without one.
                    if (path.startsWith("gs:")) {
                        ((RequestBuilder) Glide.with(context).load(FirebaseStorage.getInstance().getReferenceFromUrl(path)).apply(new RequestOptions().placeholder(2131231049)).transform(new CenterCrop(), new RoundedCorners(AppUtils.dimenToPx(context, 2131165278)))).into((AppCompatImageView) keyBinding.imageView);
                        return;
                    } else {
                        ((RequestBuilder) Glide.with(context).load(path).transform(new CenterCrop(), new RoundedCorners(AppUtils.dimenToPx(context, 2131165278)))).into((AppCompatImageView) keyBinding.imageView);
                        return;
                    }
                }
                ((AppCompatImageView) keyBinding.iconView).setVisibility(8);
                RequestManager requestManager = Glide.with(context);
                // The fallback drawable differs from viewType 6's but goes through the same
                // Drawable request, so it is cropped and rounded too.
                Integer placeholderId = 2131230990;
                RequestBuilder request = requestManager.as(Drawable.class);
                ((RequestBuilder) request.load(placeholderId).transform(new CenterCrop(), new RoundedCorners(AppUtils.dimenToPx(context, 2131165278)))).into((AppCompatImageView) keyBinding.imageView);
                return;
            }
            case 8: {
                GridViewHolder gridViewHolder = (GridViewHolder) holder;
                // Elements here are KeypadItem directly, not wrapped in PadItem. The load follows
                // the same gs: rule as viewType 5, with no placeholder or transform.
                KeypadItem keyPadInfo = (KeypadItem) this.items.get(i);
                Context context = this.context;
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(keyPadInfo, "bg");
                // The match is case-sensitive with ignoreCase false, so a path that starts with
                // "GS:" takes the direct branch and is loaded as a plain string.
                boolean startsWith = StringsKt.startsWith(keyPadInfo.path, "gs:", false);
                ConstraintSwitchBinding constraintSwitchBinding = gridViewHolder.binding;
                String str = keyPadInfo.path;
                if (!startsWith) {
                    Glide.with(context).load(str).into(constraintSwitchBinding.imageView);
                    return;
                } else {
                    Glide.with(context).load(FirebaseStorage.getInstance().getReferenceFromUrl(str)).into(constraintSwitchBinding.imageView);
                    return;
                }
            }
            default: {
                ThemeViewHolder themeViewHolder = (ThemeViewHolder) holder;
                // Each element pairs a background (first) with a keypad (second). Both halves are
                // required, and a null half fails the checks below.
                Pair entry = (Pair) this.items.get(i);
                Context context = this.context;
                BackgroundItem backgroundInfo = (BackgroundItem) entry.getFirst();
                KeypadItem keyPadInfo = (KeypadItem) entry.getSecond();
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(backgroundInfo, "bg");
                Intrinsics.checkNotNullParameter(keyPadInfo, "keyPad");
                // The first view set below is shown when either half's path passes
                // AppUtils.isPreKey, and gone only when both fail. For example, a background that
                // fails paired with a keypad that passes still shows it.
                qd binding = themeViewHolder.binding;
                ((AppCompatImageView) binding.B).setVisibility(AppUtils.isPreKey(backgroundInfo.path) || AppUtils.isPreKey(keyPadInfo.path) ? 0 : 8);
                // The background and the keypad load independently into their own views, and each
                // picks between a storage reference and a direct path by its own gs: prefix.
                boolean backgroundInStorage = StringsKt.startsWith(backgroundInfo.path, "gs:", false);
                AppCompatImageView backgroundView = (AppCompatImageView) binding.A;
                if (!backgroundInStorage) {
                    Glide.with(context).load(backgroundInfo.path).into(backgroundView);
                } else {
                    Glide.with(context).load(FirebaseStorage.getInstance().getReferenceFromUrl(backgroundInfo.path)).into(backgroundView);
                }
                boolean keyPadInStorage = StringsKt.startsWith(keyPadInfo.path, "gs:", false);
                AppCompatImageView keyPadView = (AppCompatImageView) binding.z;
                // Only the storage branch for the keypad sets a placeholder; the background and a
                // directly loaded keypad get none.
                if (!keyPadInStorage) {
                    Glide.with(context).load(keyPadInfo.path).into(keyPadView);
                    return;
                } else {
                    ((RequestBuilder) Glide.with(context).load(FirebaseStorage.getInstance().getReferenceFromUrl(keyPadInfo.path)).placeholder(2131231050)).into(keyPadView);
                    return;
                }
            }
        }
    }

    /**
     * The int argument from RecyclerView is ignored, and the branch comes from viewType, which
     * must agree with the casts in onBindViewHolder. Layouts are inflated with attachToRoot false
     * because RecyclerView adds each item view to the parent itself.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        CardImageBinding bind2;
        // Each view type inflates its own item layout; a missing child view fails with its resource name
        switch (this.viewType) {
            case 0: {
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                View inflate = this.inflater.inflate(2131492976, viewGroup, false);
                // missingId moves forward just before each lookup, so a null result reports the
                // first absent view. For example, if both images exist but the overlay does not,
                // missingId holds the overlay's ID when the throw is reached.
                int missingId = 2131296606;
                AppCompatImageView appCompatImageView = (AppCompatImageView) a_2.e(inflate, 2131296606);
                if (appCompatImageView != null) {
                    missingId = 2131296613;
                    AppCompatImageView appCompatImageView2 = (AppCompatImageView) a_2.e(inflate, 2131296613);
                    if (appCompatImageView2 != null) {
                        missingId = 2131296801;
                        View overlayView = a_2.e(inflate, 2131296801);
                        if (overlayView != null) {
                            missingId = 2131296937;
                            AppCompatTextView titleView = (AppCompatTextView) a_2.e(inflate, 2131296937);
                            if (titleView != null) {
                                // The layout root must be a CardView or this cast throws. The
                                // holder is built on that root and gets its binding assigned
                                // before it is returned, which onBindViewHolder relies on.
                                CardView root = (CardView) inflate;
                                bind2 = new CardImageBinding(root, appCompatImageView, appCompatImageView2, overlayView, titleView, 1);
                                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                AppViewHolder appViewHolder = new AppViewHolder(root);
                                appViewHolder.binding = bind2;
                                return appViewHolder;
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
            }
            case 1: {
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                View inflate = this.inflater.inflate(2131492985, viewGroup, false);
                int missingId = 2131296406;
                // This layout needs only two children: the button is looked up first, then the
                // image.
                AppCompatImageButton closeButton = (AppCompatImageButton) a_2.e(inflate, 2131296406);
                if (closeButton != null) {
                    missingId = 2131296604;
                    AppCompatImageView primaryView = (AppCompatImageView) a_2.e(inflate, 2131296604);
                    if (primaryView != null) {
                        SquareRelativeView root = (SquareRelativeView) inflate;
                        // PanelBinding is also used by viewTypes 2 and 4 with different child view
                        // classes, which is why onBindViewHolder casts primary and secondary
                        // separately in each branch.
                        PanelBinding panelBinding = new PanelBinding(root, closeButton, primaryView, 2);
                        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                        ChoiceViewHolder choiceViewHolder = new ChoiceViewHolder(root);
                        choiceViewHolder.binding = panelBinding;
                        return choiceViewHolder;
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
            }
            case 2: {
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                View inflate = this.inflater.inflate(2131492981, viewGroup, false);
                int missingId = 2131296390;
                // This button is looked up only so that its absence fails here; it is not passed
                // to the binding, so the holder cannot reach it through the binding.
                if (((AppCompatButton) a_2.e(inflate, 2131296390)) != null) {
                    missingId = 2131296953;
                    AppCompatTextView titleView = (AppCompatTextView) a_2.e(inflate, 2131296953);
                    if (titleView != null) {
                        missingId = 2131296983;
                        AppCompatTextView appCompatTextView = (AppCompatTextView) a_2.e(inflate, 2131296983);
                        if (appCompatTextView != null) {
                            RelativeLayout root = (RelativeLayout) inflate;
                            PanelBinding panelBinding2 = new PanelBinding(root, titleView, appCompatTextView, 0);
                            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                            IssueViewHolder issueViewHolder = new IssueViewHolder(root);
                            issueViewHolder.binding = panelBinding2;
                            return issueViewHolder;
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
            }
            case 3: {
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                // Same child IDs and lookup order as viewType 0, but with a different layout and
                // holder class. The missingId sequence is repeated so errors still name the first
                // absent view.
                View inflate = this.inflater.inflate(2131492977, viewGroup, false);
                int missingId = 2131296606;
                AppCompatImageView appCompatImageView3 = (AppCompatImageView) a_2.e(inflate, 2131296606);
                if (appCompatImageView3 != null) {
                    missingId = 2131296613;
                    AppCompatImageView appCompatImageView4 = (AppCompatImageView) a_2.e(inflate, 2131296613);
                    if (appCompatImageView4 != null) {
                        missingId = 2131296801;
                        View overlayView = a_2.e(inflate, 2131296801);
                        if (overlayView != null) {
                            missingId = 2131296937;
                            AppCompatTextView titleView = (AppCompatTextView) a_2.e(inflate, 2131296937);
                            if (titleView != null) {
                                CardView root = (CardView) inflate;
                                bind2 = new CardImageBinding(root, appCompatImageView3, appCompatImageView4, overlayView, titleView, 2);
                                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                AppItemViewHolder appItemViewHolder = new AppItemViewHolder(root);
                                appItemViewHolder.binding = bind2;
                                return appItemViewHolder;
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
            }
            case 4: {
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                View inflate = this.inflater.inflate(2131492984, viewGroup, false);
                int missingId = 2131296601;
                ImageView imageView = (ImageView) a_2.e(inflate, 2131296601);
                if (imageView != null) {
                    missingId = 2131296983;
                    AppCompatTextView secondary = (AppCompatTextView) a_2.e(inflate, 2131296983);
                    if (secondary != null) {
                        RelativeLayout root = (RelativeLayout) inflate;
                        // Unlike the other PanelBinding branches, this one uses the three-argument
                        // constructor with no trailing int.
                        PanelBinding secondaryBinding = new PanelBinding(root, imageView, secondary);
                        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                        SettingsItemViewHolder settingsItemViewHolder = new SettingsItemViewHolder(root);
                        settingsItemViewHolder.binding = secondaryBinding;
                        return settingsItemViewHolder;
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
            }
            case 5: {
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                View inflate = this.inflater.inflate(2131492978, viewGroup, false);
                AppCompatImageView appCompatImageView5 = (AppCompatImageView) a_2.e(inflate, 2131296613);
                if (appCompatImageView5 != null) {
                    ConstraintLayout root = (ConstraintLayout) inflate;
                    ConstraintSwitchBinding binding = new ConstraintSwitchBinding(root, appCompatImageView5, 0);
                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    AdViewHolder adViewHolder = new AdViewHolder(root);
                    adViewHolder.binding = binding;
                    return adViewHolder;
                }
                // With a single required child there is no missingId variable, so the throw names
                // that one ID directly.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131296613)));
            }
            case 6: {
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                // viewTypes 6 and 7 need the same three child IDs and the same binding class and
                // differ only in layout and holder class, which lets onBindViewHolder fill their
                // bindings the same way.
                View inflate = this.inflater.inflate(2131492979, viewGroup, false);
                int missingId = 2131296613;
                AppCompatImageView iconView = (AppCompatImageView) a_2.e(inflate, 2131296613);
                if (iconView != null) {
                    missingId = 2131296772;
                    AppCompatImageView imageView = (AppCompatImageView) a_2.e(inflate, 2131296772);
                    if (imageView != null) {
                        missingId = 2131296999;
                        View container = a_2.e(inflate, 2131296999);
                        if (container != null) {
                            ConstraintLayout root = (ConstraintLayout) inflate;
                            KeyItemBinding holderBinding = new KeyItemBinding(root, iconView, imageView, container, 5);
                            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                            KeyPadViewHolder keyPadViewHolder = new KeyPadViewHolder(root);
                            keyPadViewHolder.binding = holderBinding;
                            return keyPadViewHolder;
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
            }
            case 7: {
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                View inflate = this.inflater.inflate(2131492983, viewGroup, false);
                int missingId = 2131296613;
                AppCompatImageView iconView = (AppCompatImageView) a_2.e(inflate, 2131296613);
                if (iconView != null) {
                    missingId = 2131296772;
                    AppCompatImageView imageView = (AppCompatImageView) a_2.e(inflate, 2131296772);
                    if (imageView != null) {
                        missingId = 2131296999;
                        View container = a_2.e(inflate, 2131296999);
                        if (container != null) {
                            ConstraintLayout root = (ConstraintLayout) inflate;
                            KeyItemBinding binding2 = new KeyItemBinding(root, iconView, imageView, container, 5);
                            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                            KeyPadItemViewHolder keyPadItemViewHolder = new KeyPadItemViewHolder(root);
                            keyPadItemViewHolder.binding = binding2;
                            return keyPadItemViewHolder;
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
            }
            case 8: {
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                // Like viewType 5, only one image child is required, the root must be a
                // ConstraintLayout and the throw names that child directly.
                View inflate = this.inflater.inflate(2131492982, viewGroup, false);
                AppCompatImageView appCompatImageView6 = (AppCompatImageView) a_2.e(inflate, 2131296613);
                if (appCompatImageView6 != null) {
                    ConstraintLayout root = (ConstraintLayout) inflate;
                    ConstraintSwitchBinding binding3 = new ConstraintSwitchBinding(root, appCompatImageView6, 1);
                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    GridViewHolder gridViewHolder = new GridViewHolder(root);
                    gridViewHolder.binding = binding3;
                    return gridViewHolder;
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131296613)));
            }
            default: {
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                // This branch serves every viewType outside 0 through 8, as the default in
                // onBindViewHolder does, so both must keep expecting the same holder class.
                View inflate = this.inflater.inflate(2131492987, viewGroup, false);
                int missingId = 2131296605;
                AppCompatImageView lockView = (AppCompatImageView) a_2.e(inflate, 2131296605);
                if (lockView != null) {
                    missingId = 2131296613;
                    AppCompatImageView secondImage = (AppCompatImageView) a_2.e(inflate, 2131296613);
                    if (secondImage != null) {
                        missingId = 2131296772;
                        AppCompatImageView thirdImage = (AppCompatImageView) a_2.e(inflate, 2131296772);
                        if (thirdImage != null) {
                            ConstraintLayout root = (ConstraintLayout) inflate;
                            qd themeBinding = new qd(root, lockView, secondImage, thirdImage, 5);
                            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                            ThemeViewHolder themeViewHolder = new ThemeViewHolder(root);
                            themeViewHolder.binding = themeBinding;
                            return themeViewHolder;
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
            }
        }
    }
}
