// Stands in for AndroidSVG's document model (not on the build's class path), under the names ThemeLoader uses
// to read the colours of a keypad theme's config.svg.
package svg;

/** A child element with its id, fill and stroke. */
public class SvgPair extends SvgNamedElement implements SvgEntry {
}
