/*
 * Holds the card binding, which SelfieAdapter.onCreateViewHolder assigns right after construction.
 */
package selfie.ui;

import android.view.View;

import app.ui.ItemViewHolder;

import ui.binding.CardImageBinding;

public final class SelfieViewHolder extends ItemViewHolder {
  public CardImageBinding binding;

  public SelfieViewHolder(View view) {
    super(view);
  }
}
