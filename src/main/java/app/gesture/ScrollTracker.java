/*
 * Scroll tracker: computeValue shifts the current value by twice distance times the range width.
 * For range 0 to 4, distance 0.25 and current 1 it returns 3, before clamp bounds it.
 */
package app.gesture;

import android.view.GestureDetector;

public final class ScrollTracker extends GestureTracker {
    public static final com.otaliastudios.cameraview.CameraLogger LOG = com.otaliastudios.cameraview.CameraLogger.create(ScrollTracker.class.getSimpleName());
    public GestureDetector detector;
    public float distance;
    public boolean scrolling;

    public ScrollTracker(int pointerCount) {
        super(pointerCount);
    }

    @Override
    public final float computeValue(float currentValue, float min, float max) {
        return ((max - min) * this.distance * 2.0f) + currentValue;
    }
}
