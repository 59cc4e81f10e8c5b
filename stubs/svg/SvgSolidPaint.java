// Stands in for AndroidSVG's document model (not on the build's class path), under the names ThemeLoader uses
// to read the colours of a keypad theme's config.svg.
package svg;

/** A paint of one colour (ARGB). */
public class SvgSolidPaint extends SvgPaint {
    public final int color;

    public SvgSolidPaint(int color) {
        this.color = color;
    }
}
