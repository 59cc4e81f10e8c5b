/*
 * Handles three buttons of SelfieActivity, chosen by action. Actions 0 and 1 step the counter
 * shown in titleText and save it to the app data store. Any other value opens a confirmation
 * dialog whose confirm button deletes the photo at activity.selectedIndex.
 */
package selfie.ui;

import android.view.View;

import app.ui.AlertDialogBuilder;

import app.util.AppUtils;

import com.rendanex.base.ui.selfie.SelfieActivity;

import ui.binding.SwitchListBinding;

public final class CounterClickListener implements View.OnClickListener {
  public final int action;
  public final SelfieActivity activity;

  public CounterClickListener(SelfieActivity selfieActivity, int action) {
    this.action = action;
    this.activity = selfieActivity;
  }

  @Override 
  public void onClick(View view) {
    SelfieActivity activity = this.activity;
    switch (action) {
      // increase the counter
      case 0: {
        String text = ((SwitchListBinding) activity.getBinding()).titleText.getText().toString();
        // An empty label counts as 0, so the counter becomes 1. Non-numeric text makes parseInt
        // throw NumberFormatException.
        if (text.length() > 0) {
          int count = Integer.parseInt(text) + 1;
          ((SwitchListBinding) activity.getBinding()).titleText.setText(String.valueOf(count));
          AppUtils.getAppDataStore(activity).setCounterValue(count);
        } else {
          AppUtils.getAppDataStore(activity).setCounterValue(1);
          ((SwitchListBinding) activity.getBinding()).titleText.setText("1");
        }
        // Runs after both the label and the store hold the new value.
        activity.updateLabel();
        return;
      }
      // decrease the counter, never below 1
      case 1: {
        String text = ((SwitchListBinding) activity.getBinding()).titleText.getText().toString();
        if (text.length() > 0) {
          // Example: a label of "1" stays 1 instead of becoming 0.
          int count = Math.max(1, Integer.parseInt(text) - 1);
          ((SwitchListBinding) activity.getBinding()).titleText.setText(String.valueOf(count));
          AppUtils.getAppDataStore(activity).setCounterValue(count);
        } else {
          AppUtils.getAppDataStore(activity).setCounterValue(1);
          ((SwitchListBinding) activity.getBinding()).titleText.setText("1");
        }
        activity.updateLabel();
        return;
      }
      // ask before deleting the selected photo
      default: {
        // The index is taken now, so confirming deletes the item that was selected when the dialog
        // opened, even if selectedIndex changes later.
        int selectedIndex = activity.selectedIndex;
        AlertDialogBuilder builder = new AlertDialogBuilder(activity);
        builder.setTitle(2131820763);
        builder.cancelable = true;
        String dismissLabel = activity.getString(2131820587);
        // The dismiss button has no listener; the second, tinted button runs the deletion.
        builder.addButton(dismissLabel, 0, null);
        String confirmLabel = activity.getString(2131820589);
        builder.addButton(confirmLabel, activity.getColor(2131100445), new DeletePhotoClickListener(activity, selectedIndex));
        builder.build().show();
        return;
      }
    }
  }
}
