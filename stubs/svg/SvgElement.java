// Stands in for AndroidSVG's document model (not on the build's class path), under the names ThemeLoader uses
// to read the colours of a keypad theme's config.svg.
package svg;

/** An element of the document: its id and its fill and stroke. */
public class SvgElement {
    public String id;
    public SvgColorValue fill = new SvgColorValue();
    public SvgColorValue stroke = new SvgColorValue();
}
