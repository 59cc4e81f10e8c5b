/*
 * Connects SelfieActivity to permission results and list clicks. A denial shows a short toast and
 * resets the activity. A full grant turns the counter on and saves the current label value.
 * Clicking a list item opens a preview of that photo, whose delete action goes through
 * CounterClickListener.
 */
package selfie.ui;

import android.app.Dialog;
import android.widget.Toast;

import androidx.lifecycle.N_2;

import app.util.AppUtils;

import kotlin.collections.CollectionsKt;

import com.rendanex.base.ui.selfie.SelfieActivity;

import java.util.ArrayList;

import click.OnItemClickListener;

import model.SelfieRecord;

import permission.PermissionDeniedCallback;
import permission.PermissionResultListener;

import ui.binding.SwitchListBinding;

public final class SelfiePermissionHandler implements OnItemClickListener, PermissionDeniedCallback, PermissionResultListener {
  public final SelfieActivity activity;

  public SelfiePermissionHandler(SelfieActivity selfieActivity) {
    this.activity = selfieActivity;
  }

  @Override
  public void onDenied(N_2 scope, ArrayList deniedList) {
    SelfieActivity selfieActivity = this.activity;
    // Duration 0 is Toast.LENGTH_SHORT.
    Toast.makeText(selfieActivity, 2131820812, 0).show();
    selfieActivity.reset();
  }

  @Override 
  public void onResult(boolean allGranted, ArrayList grantedList, ArrayList deniedList) {
    SelfieActivity selfieActivity = this.activity;
    if (allGranted) {
      selfieActivity.toggleCounter(true);
      String text = ((SwitchListBinding) selfieActivity.getBinding()).titleText.getText().toString();
      // An existing label is saved as it is; an empty label starts the counter at 3 in both the
      // store and the label.
      if (text.length() > 0) {
        AppUtils.getAppDataStore(selfieActivity).setCounterValue(Integer.parseInt(text));  
      } else {
        AppUtils.getAppDataStore(selfieActivity).setCounterValue(3);
        ((SwitchListBinding) selfieActivity.getBinding()).titleText.setText("3");  
      }
      selfieActivity.updateLabel();
    } else {
      ((SwitchListBinding) selfieActivity.getBinding()).toggleSwitch.setChecked(false);
      selfieActivity.toggleCounter(false);
    }
  }

  @Override 
  public void onItemClick(int position) {
    SelfieActivity selfieActivity = this.activity;
    // selectedIndex is stored first because the delete confirmation later reads it from the
    // activity, not from this call.
    selfieActivity.selectedIndex = position;
    SelfieRecord item = (SelfieRecord) CollectionsKt.getOrNull(selfieActivity.items, selfieActivity.selectedIndex);
    if (item != null) {
      // Action 2 selects the default branch of CounterClickListener, the delete confirmation.
      CounterClickListener deleteAction = new CounterClickListener(selfieActivity, 2);
      String imagePath = item.imagePath;
      Dialog photoPreviewDialog = new PhotoPreviewDialog(selfieActivity, imagePath, deleteAction);
      photoPreviewDialog.create();
      photoPreviewDialog.show();
    }

  }
}
