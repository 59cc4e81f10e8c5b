/*
 * Holds the context, its activity manager and a q_2 built from display metrics, with a multiplier
 * that is 1 by default and 0 on low-RAM devices.
 */
package app.image;

import android.app.ActivityManager;
import android.content.Context;

import i.q_2;

public final class MemorySizeCalculator {
    public final ActivityManager activityManager;
    public final Context context;
    public float multiplier = 1;
    public final q_2 screenHelper;

    public MemorySizeCalculator(Context context) {
        this.context = context;
        this.activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        this.screenHelper = new q_2(17, context.getResources().getDisplayMetrics());
        if (this.activityManager.isLowRamDevice()) {
            this.multiplier = 0.0f;
        }
    }
}
