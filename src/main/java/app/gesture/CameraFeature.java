/*
 * Camera actions that a gesture can drive, each with a code and a pointer count: the first four
 * take 1, the last four take 2.
 */
package app.gesture;

public enum CameraFeature {
    NONE(0, 1),
    AUTO_FOCUS(1, 1),
    TAKE_PICTURE(2, 1),
    TAKE_PICTURE_SNAPSHOT(3, 1),
    ZOOM(4, 2),
    EXPOSURE_CORRECTION(5, 2),
    FILTER_CONTROL_1(6, 2),
    FILTER_CONTROL_2(7, 2);

    public final int code;
    public final int pointers;

    CameraFeature(int code, int pointerCount) {
        this.code = code;
        pointers = pointerCount;
    }
}
