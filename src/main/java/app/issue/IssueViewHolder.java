/*
 * List-item holder whose PanelBinding is assigned after construction, not in the constructor.
 */
package app.issue;

import ui.binding.PanelBinding;

import android.view.View;

import app.ui.ItemViewHolder;

public final class IssueViewHolder extends ItemViewHolder {
  public PanelBinding binding;

  public IssueViewHolder(View itemView) {
    super(itemView);
  }
}
