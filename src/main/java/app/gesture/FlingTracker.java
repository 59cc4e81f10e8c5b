/*
 * GestureTracker with its own GestureDetector and scrolling flag. Its computeValue returns 0
 * whatever the input, and clamp then bounds that to the range.
 */
package app.gesture;

import android.view.GestureDetector;

public final class FlingTracker extends GestureTracker {
    public GestureDetector detector;
    public boolean scrolling;

    public FlingTracker(int pointerCount) {
        super(pointerCount);
    }

    @Override
    public final float computeValue(float currentValue, float min, float max) {
        return 0.0f;
    }
}
