// Stands in for AndroidSVG's document (not on the build's class path), under the name ThemeLoader uses.
package document;

import java.util.HashMap;

import svg.SvgElement;
import svg.SvgEntry;
import svg.SvgGroup;
import svg.SvgNamedElement;

/** A parsed SVG: its root element, and the elements already looked up by id. */
public final class SvgDocument {
    public SvgElement root;
    public final HashMap<String, SvgElement> colorCache = new HashMap<>();

    /** The element with the id "colors" under root (root included), or null. */
    public static SvgElement createColorGroup(SvgNamedElement root) {
        if (root == null) {
            return null;
        }
        if ("colors".equals(root.id)) {
            return root;
        }
        if (root instanceof SvgGroup) {
            for (SvgEntry child : ((SvgGroup) root).entries) {
                SvgElement found = createColorGroup((SvgNamedElement) child);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
