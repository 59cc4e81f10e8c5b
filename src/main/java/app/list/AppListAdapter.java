/*
 * Adapts a filterable list of AppInfo rows in one of two layouts, chosen by mode. Mode 0 shows an
 * app card with a title, an icon, a lock-state image and an overlay that appears for recommended
 * apps. Any other mode shows a row whose label text and selected state follow useCover.
 * onCreateViewHolder inflates the layout and looks up each required child by id, onBindViewHolder
 * fills those views from items, and getFilter hands out an AppListFilter split the same way. items
 * is read directly by the counting and binding methods, so it must be assigned before the
 * RecyclerView queries the adapter.
 */
package app.list;

import android.content.Context;
import android.support.v4.media.session.a_2;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.google.android.gms.internal.ads.qd;

import java.util.ArrayList;
import java.util.List;

import model.AppInfo;
import app.ui.ContextInflaterBase;
import ui.binding.CardImageBinding;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

public final class AppListAdapter extends ContextInflaterBase implements Filterable {

    /**
     * Picks the layout, holder type and filter; mode 1 and every other non-zero value behave the
     * same way in all three methods.
     */
    public final int mode;
    public ArrayList backupItems;
    /**
     * Rows currently on screen; a null list makes getItemCount throw.
     */
    public List items;

    public AppListAdapter(Context context, int mode) {
        super(context);
        this.mode = mode;
    }

    @Override
    public final int getItemCount() {
        // Both modes report the size of items.
        switch (mode) {
            case 0:
            default:
                return this.items.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        int i2 = 0;
        // Starts as 8 (View.GONE) and changes to 0 (View.VISIBLE) only for recommended apps, so
        // the overlay is hidden by default.
        int i3 = 8;
        switch (mode) {
            case 0:
                AppViewHolder appViewHolder = (AppViewHolder) holder;
                AppInfo item = (AppInfo) this.items.get(i);
                Context context = this.context;
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(item, "item");
                CardImageBinding cardImageBinding = appViewHolder.binding;
                cardImageBinding.titleView.setText(item.title);
                if (item.recommended) {
                    i3 = 0;
                }

                cardImageBinding.overlayView.setVisibility(i3);
                // The image's selected state mirrors the item's locked flag, which lets one view
                // show both states.
                cardImageBinding.firstImage.setSelected(item.locked);
                // Glide loads the icon into the second image; the call returns before the image
                // arrives.
                Glide.with(context).load(item.icon).into(cardImageBinding.secondImage);
                break;
            case 1:
            default:
                CrashViewHolder crashViewHolder = (CrashViewHolder) holder;
                AppInfo item2 = (AppInfo) this.items.get(i);
                Context context2 = this.context;
                Intrinsics.checkNotNullParameter(context2, "context");
                Intrinsics.checkNotNullParameter(item2, "item");
                qd qd = crashViewHolder.binding;
                AppCompatTextView appCompatTextView = (AppCompatTextView) qd.B;
                appCompatTextView.setText(item2.title);
                // useCover drives both the label's selected state and which of two string
                // resources it shows; true picks the first id and false picks the second.
                boolean enabled = item2.useCover;
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) qd.z;
                appCompatTextView2.setSelected(enabled);
                if (item2.useCover) {
                    i2 = 2131820601;
                }

                else {
                    i2 = 2131820600;
                }

                appCompatTextView2.setText(i2);
                Glide.with(context2).load(item2.icon).into(((AppCompatImageView) qd.A));
        }

    }

    @Override
    public final Filter getFilter() {
        switch (mode) {
            case 0:
                // The filter receives this adapter and a mode that matches the layout, so
                // searching works for both list types.
                return new AppListFilter(this, 0);
            default:
                return new AppListFilter(this, 1);
        }

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        switch (this.mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                View view = this.inflater.inflate(2131492974, viewGroup, false);
                // missingId always holds the id currently being looked up, so when a lookup
                // returns null the exception names that child, e.g. the overlay's id if only the
                // overlay is absent.
                int missingId = 2131296606;
                AppCompatImageView firstImage = (AppCompatImageView) a_2.e(view, 2131296606);
                if (firstImage != null) {
                    missingId = 2131296613;
                    AppCompatImageView secondImage = (AppCompatImageView) a_2.e(view, 2131296613);
                    if (secondImage != null) {
                        missingId = 2131296801;
                        View overlayView = a_2.e(view, 2131296801);
                        if (overlayView != null) {
                            missingId = 2131296937;
                            AppCompatTextView titleView = (AppCompatTextView) a_2.e(view, 2131296937);
                            if (titleView != null) {
                                // The layout root must be a CardView, otherwise this cast throws
                                // ClassCastException.
                                CardView root = (CardView) view;
                                CardImageBinding cardImageBinding = new CardImageBinding(root, firstImage, secondImage, overlayView, titleView, 0);
                                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                AppViewHolder appViewHolder = new AppViewHolder(root);
                                // The binding is attached after the holder is constructed;
                                // onBindViewHolder reads it and casts the holder back to
                                // AppViewHolder.
                                appViewHolder.binding = cardImageBinding;
                                return appViewHolder;
                            }
                        }
                    }
                }
                String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
                // Any absent child stops holder creation with the resource name of the first id
                // that failed.
                throw new NullPointerException(message);
            }
            default: {
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                View view = this.inflater.inflate(2131492975, viewGroup, false);
                // This layout is looked up with the same child ids as mode 0, but the first child
                // is cast to a text view rather than an image.
                int missingId = 2131296606;
                AppCompatTextView labelView = (AppCompatTextView) a_2.e(view, 2131296606);
                if (labelView != null) {
                    missingId = 2131296613;
                    AppCompatImageView iconView = (AppCompatImageView) a_2.e(view, 2131296613);
                    if (iconView != null) {
                        missingId = 2131296937;
                        AppCompatTextView titleView = (AppCompatTextView) a_2.e(view, 2131296937);
                        if (titleView != null) {
                            CardView root = (CardView) view;
                            qd itemBinding = new qd(root, labelView, iconView, titleView, 4);
                            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                            CrashViewHolder crashViewHolder = new CrashViewHolder(root);
                            crashViewHolder.binding = itemBinding;
                            return crashViewHolder;
                        }
                    }
                }
                String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
                throw new NullPointerException(message);
            }
        }
    }
}
