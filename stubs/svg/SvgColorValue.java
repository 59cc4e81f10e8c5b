// Stands in for AndroidSVG's document model (not on the build's class path), under the names ThemeLoader uses
// to read the colours of a keypad theme's config.svg.
package svg;

/** A fill or stroke: its paint (null when none) and its opacity (null when not given). */
public class SvgColorValue {
    public SvgPaint paint;
    public Float alpha;
}
