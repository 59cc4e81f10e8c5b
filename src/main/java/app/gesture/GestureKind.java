/*
 * Gesture types, each with a pointer count: 1 for the two taps, 2 for pinch and both scrolls.
 */
package app.gesture;

public enum GestureKind {
    PINCH(2),
    TAP(1),
    LONG_TAP(1),
    SCROLL_HORIZONTAL(2),
    SCROLL_VERTICAL(2);

    public final int pointerCount;

    GestureKind(int code) {
        pointerCount = code;
    }
}
