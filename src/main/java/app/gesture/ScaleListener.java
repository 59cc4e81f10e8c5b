/*
 * Passes ScaleGestureDetector callbacks to a ScaleTracker, marking it as scaling and storing twice
 * the factor's offset from 1.
 */
package app.gesture;

import android.view.ScaleGestureDetector;

public final class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    public final ScaleTracker tracker;

    public ScaleListener(ScaleTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public final boolean onScale(ScaleGestureDetector detector) {
        this.tracker.scaling = true;
        // A factor of 1.1 gives 0.2, so ScaleTracker.computeValue moves the value by a fifth of
        // the range; a factor below 1 gives a negative shift.
        this.tracker.scaleFactor = 2.0f * (detector.getScaleFactor() - 1.0f);
        return true;
    }
}
