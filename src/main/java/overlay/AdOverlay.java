package overlay;

import android.app.Activity;

public final class AdOverlay {
    public Activity activity;
    public boolean finishPending;
}
