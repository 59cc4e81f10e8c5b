/*
 * Shows a selfie image in a dialog. inflateView builds a ConstraintCardBinding from the layout,
 * and setupViews sends clicks on the title view to an ActionClickListener and loads filePath into
 * the image view with Glide.
 */
package selfie.ui;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.BindingDialog;
import app.ui.input.ActionClickListener;

import ui.binding.ConstraintCardBinding;

public final class PhotoPreviewDialog extends BindingDialog {
  public final String filePath;
  public final CounterClickListener listener;

  public PhotoPreviewDialog(Context context, String path, CounterClickListener listener) {
    super(context, 2131886107);
    this.filePath = path;
    this.listener = listener;
  }

  @Override 
  public void inflateView() {
    View view = getLayoutInflater().inflate(2131492951, null, false);
    // id is set before each required lookup so that, on a null result, the exception names the
    // view that was missing.
    int id = 2131296412;
    AppCompatTextView appCompatTextView = (AppCompatTextView) android.support.v4.media.session.a_2.e(view, 2131296412);
    if (appCompatTextView != null) {
      id = 2131296597;
      AppCompatImageView appCompatImageView = (AppCompatImageView) android.support.v4.media.session.a_2.e(view, 2131296597);
      if (appCompatImageView != null) {
        binding = new ConstraintCardBinding((ConstraintLayout) view, appCompatTextView, appCompatImageView);
        return;
      }
    }
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public void setupViews() {
    ConstraintCardBinding constraintCardBinding = (ConstraintCardBinding) getBinding();
    ActionClickListener actionClickListener = new ActionClickListener(9, this);
    constraintCardBinding.titleView.setOnClickListener(actionClickListener);
    // Glide loads the file asynchronously and sets it on the icon view when it is ready.
    com.bumptech.glide.Glide.with(getContext()).load(filePath).into(((ConstraintCardBinding) getBinding()).iconView);
  }
}
