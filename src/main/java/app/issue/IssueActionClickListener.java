/*
 * Click handler for an issue's action button. Action 0 stores issue_auto_start as true and any
 * other action stores issue_battery_restrict as true. Both paths then call loadIssues so the list
 * reflects the new flag.
 */
package app.issue;

import android.content.SharedPreferences;
import android.view.View;

import app.util.AppUtils;

import com.rendanex.base.ui.issue.IssueActivity;

public final class IssueActionClickListener implements View.OnClickListener {
  public final int action;
  public final IssueActivity activity;

  public IssueActionClickListener(IssueActivity activity, int action) {
    this.action = action;
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    IssueActivity activity = this.activity;
    switch (action) {
      case 0:
        SharedPreferences preferences = (SharedPreferences) AppUtils.getAppDataStore(activity).prefs;
        var edit = preferences.edit();
        edit.putBoolean("issue_auto_start", true);
        // apply writes to disk in the background but updates the in-memory preferences at once, so
        // loadIssues on the next line already sees true.
        edit.apply();
        activity.loadIssues();
        break;
      default:
        SharedPreferences preferences1 = (SharedPreferences) AppUtils.getAppDataStore(activity).prefs;
        var edit1 = preferences1.edit();
        edit1.putBoolean("issue_battery_restrict", true);
        edit1.apply();
        activity.loadIssues();
        break;
    }
  }
}
