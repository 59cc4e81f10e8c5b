/*
 * Base class for trackers that turn a gesture into a new value inside a range. Subclasses supply
 * computeValue, and clamp bounds that result and ignores small changes.
 */
package app.gesture;

import android.graphics.PointF;

public abstract class GestureTracker {
    public boolean active;
    public GestureKind gesture;
    public final PointF[] points;

    public abstract float computeValue(float value, float min, float max);

    public GestureTracker(int pointerCount) {
        // Holds one PointF per pointer, each starting at the origin, and the array length never
        // changes after construction.
        points = new PointF[pointerCount];
        for (int i = 0; i < pointerCount; i++) {
            points[i] = new PointF(0.0f, 0.0f);
        }
    }

    public final float clamp(float currentValue, float min, float max) {
        float newValue = computeValue(currentValue, min, max);
        if (newValue < min) {
            newValue = min;
        }
        if (newValue > max) {
            newValue = max;
        }
        // Changes within this margin snap back to the current value
        float k = (max - min) / 50.0f / 2.0f;
        // With min 0 and max 100, k is 1, so a computed 50.8 from a current 50 returns 50, while
        // 51.5 is kept.
        if (newValue >= currentValue - k && newValue <= currentValue + k) {
            return currentValue;
        }
        return newValue;
    }
}
