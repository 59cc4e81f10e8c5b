package other;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.rendanex.base.ui.other.OtherActivity;
import com.rendanex.base.ui.setup.LangActivity;

import app.lock.ui.RateAppDialog;

/**
 * The rows of the "other" screen: 0 language, 1 rate the app, 2 share the app, 3 the app's store
 * page.
 */
public final class OtherClickListener implements View.OnClickListener {
    public final OtherActivity activity;
    public final int kind;

    public OtherClickListener(OtherActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        OtherActivity activity = this.activity;
        String storeUrl = "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
        switch (this.kind) {
            case 0:
                activity.startActivity(new Intent(activity, LangActivity.class));
                return;
            case 1:
                new RateAppDialog(activity, false).show();
                return;
            case 2: {
                Intent send = new Intent(Intent.ACTION_SEND);
                send.setType("text/plain");
                send.putExtra(Intent.EXTRA_TEXT, storeUrl);
                activity.startActivity(Intent.createChooser(send, null));
                return;
            }
            default:
                try {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
                } catch (ActivityNotFoundException e) {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(storeUrl)));
                }
        }
    }
}
