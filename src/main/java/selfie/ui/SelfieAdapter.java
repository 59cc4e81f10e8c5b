/*
 * Backs the selfie list. onCreateViewHolder inflates a card layout, checks its required child
 * views, sizes the thumbnail and stores a CardImageBinding in a SelfieViewHolder. onBindViewHolder
 * then fills that binding from the SelfieRecord at the position. items and thumbnailSize are plain
 * fields set by the caller. items must be assigned before the list asks for a count, and
 * thumbnailSize before holders are created.
 */
package selfie.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import app.ui.ContextInflaterBase;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.io.File;
import java.util.ArrayList;

import model.SelfieRecord;

import androidx.recyclerview.widget.RecyclerView;

import ui.binding.CardImageBinding;

public final class SelfieAdapter extends ContextInflaterBase {
  public ArrayList items;
  public int thumbnailSize;

  public SelfieAdapter(Context context) {
    super(context);
  }

  @Override
  public final int getItemCount() {
    return this.items.size();
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    SelfieViewHolder selfieViewHolder = (SelfieViewHolder) viewHolder;
    SelfieRecord item = (SelfieRecord) this.items.get(position);
    Context context = this.context;
    RequestBuilder request = Glide.with(context).load(item.imagePath);
    CardImageBinding cardImageBinding = selfieViewHolder.binding;
    request.into(cardImageBinding.secondImage);
    // 0 is View.VISIBLE and 8 is View.GONE, so the overlay shows only for new records and takes no
    // space otherwise.
    int overlayVisibility = item.isNew ? 0 : 8;
    cardImageBinding.overlayView.setVisibility(overlayVisibility);
    // App icons are read from app_icon/<packageName>.png under the app's internal files directory;
    // a record without a saved icon gets the placeholder background instead.
    File file = new File(context.getFilesDir(),
        "app_icon/" + item.packageName + ".png");
    String title = item.dateText;
    cardImageBinding.titleView.setText(title);
    if (file.exists()) {
      Glide.with(context).as(Drawable.class).load(file).into(cardImageBinding.firstImage);
    } else {
      cardImageBinding.firstImage.setBackgroundResource(2131231047);
    }
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
    View view = inflater.inflate(2131492986, viewGroup, false);
    // id follows each lookup so the exception names the first required view that is absent; all
    // five must exist for a holder to be returned.
    int id = 2131296452;
    if (((RelativeLayout) android.support.v4.media.session.a_2.e(view, 2131296452)) != null) {
      id = 2131296604;
      AppCompatImageView appCompatImageView = (AppCompatImageView) android.support.v4.media.session.a_2.e(view, 2131296604);
      if (appCompatImageView != null) {
        id = 2131296611;
        AppCompatImageView appCompatImageView2 = (AppCompatImageView) android.support.v4.media.session.a_2.e(view, 2131296611);
        if (appCompatImageView2 != null) {
          id = 2131296941;
          AppCompatTextView appCompatTextView = (AppCompatTextView) android.support.v4.media.session.a_2.e(view, 2131296941);
          if (appCompatTextView != null) {
            id = 2131296997;
            View overlayView = android.support.v4.media.session.a_2.e(view, 2131296997);
            if (overlayView != null) {
              CardView cardView = (CardView) view;
              CardImageBinding cardImageBinding = new CardImageBinding(cardView, appCompatImageView, appCompatImageView2, appCompatTextView, overlayView);
              // square thumbnail of the configured size
              int size = appCompatImageView2.getLayoutParams().width = thumbnailSize;
              // thumbnailSize is read only here, so a later change affects only holders created
              // afterwards.
              appCompatImageView2.getLayoutParams().height = size;
              SelfieViewHolder selfieViewHolder = new SelfieViewHolder(cardView);
              // The binding is set right after construction, and onBindViewHolder reads it without
              // a null check.
              selfieViewHolder.binding = cardImageBinding;
              return selfieViewHolder;
            }
          }
        }
      }
    }
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
