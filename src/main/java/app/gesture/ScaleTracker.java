/*
 * Pinch tracker: computeValue shifts the current value by scaleFactor times the range width, so
 * range 0 to 10, factor 0.2 and current 3 give 5.
 */
package app.gesture;

import android.view.ScaleGestureDetector;

public final class ScaleTracker extends GestureTracker {
    public ScaleGestureDetector detector;
    public boolean scaling;
    public float scaleFactor;

    public ScaleTracker(int pointerCount) {
        super(pointerCount);
    }

    @Override
    public final float computeValue(float currentValue, float min, float max) {
        return ((max - min) * this.scaleFactor) + currentValue;
    }
}
