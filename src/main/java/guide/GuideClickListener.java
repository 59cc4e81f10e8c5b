package guide;

import android.view.View;

import com.rendanex.base.ui.guide.GuideActivity;

/** The close button (0) and a tap anywhere on the hint (1) both close it. */
public final class GuideClickListener implements View.OnClickListener {
    public final GuideActivity activity;
    public final int mode;

    public GuideClickListener(GuideActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
