// Stands in for the viewport of com.lyft.android.scissors2.CropView (library not served here): the
// size in pixels of the centred crop window.
package cropping;

public final class CropViewport {
    public int viewportWidth;
    public int viewportHeight;
}
