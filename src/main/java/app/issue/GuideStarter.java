/*
 * Runnable, posted with a delay, that opens the guide screen over the issue screen. variant 0
 * passes one arg_guide value and any other variant passes 1. Nothing launches if the activity is
 * already finishing when it runs, since the delay can outlast the screen.
 */
package app.issue;

import android.content.Intent;

import com.rendanex.base.ui.guide.GuideActivity;
import com.rendanex.base.ui.issue.IssueActivity;

public final class GuideStarter implements Runnable {
  public final int variant;
  public final IssueActivity activity;

  public GuideStarter(IssueActivity activity, int variant) {
    this.variant = variant;
    this.activity = activity;
  }

  @Override
  public final void run() {
    IssueActivity activity = this.activity;
    switch (variant) {
      case 0:
        if (!activity.isFinishing()) {
          Intent intent = new Intent(activity, GuideActivity.class);
          intent.addFlags(268435456);
          intent.putExtra("arg_guide", 2131492970);
          activity.startActivity(intent);
        }
        break;
      default:
        if (!activity.isFinishing()) {
          Intent intent = new Intent(activity, GuideActivity.class);
          intent.addFlags(268435456);
          intent.putExtra("arg_guide", 1);
          activity.startActivity(intent);
        }
        break;
    }
  }
}
