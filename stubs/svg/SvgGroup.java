// Stands in for AndroidSVG's document model (not on the build's class path), under the names ThemeLoader uses
// to read the colours of a keypad theme's config.svg.
package svg;

import java.util.ArrayList;

/** An element with children. */
public class SvgGroup extends SvgPair {
    public final ArrayList<SvgEntry> entries = new ArrayList<>();
}
