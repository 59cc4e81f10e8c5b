// Stands in for AndroidSVG's parser (not on the build's class path), under the names ThemeLoader uses: it reads
// each element's id, fill, stroke and their opacities (as attributes or in style) into a tree of SvgColorList.
package svg;

import android.graphics.Color;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.util.ArrayDeque;

import document.SvgDocument;

public final class SvgParser {
    public SvgDocument document;
    public String currentId;
    public boolean inStyle;
    public boolean inDefs;
    public ArrayDeque<SvgColorList> stack;
    public StringBuilder textBuffer;
    public boolean hasText;
    public SvgElement currentElement;

    public void parseWithEntities(InputStream stream) {
        parseDocument(stream);
    }

    public void parseDocument(InputStream stream) {
        document = new SvgDocument();
        stack = new ArrayDeque<>();
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(stream, null);
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    SvgColorList element = new SvgColorList();
                    element.id = parser.getAttributeValue(null, "id");
                    for (int i = 0; i < parser.getAttributeCount(); i++) {
                        applyProperty(element, parser.getAttributeName(i), parser.getAttributeValue(i));
                    }
                    String style = parser.getAttributeValue(null, "style");
                    if (style != null) {
                        for (String declaration : style.split(";")) {
                            int colon = declaration.indexOf(':');
                            if (colon > 0) {
                                applyProperty(element, declaration.substring(0, colon).trim(), declaration.substring(colon + 1).trim());
                            }
                        }
                    }
                    if (stack.isEmpty()) {
                        document.root = element;
                    } else {
                        stack.peek().entries.add(element);
                    }
                    stack.push(element);
                    currentElement = element;
                } else if (event == XmlPullParser.END_TAG) {
                    stack.pop();
                }
            }
        } catch (Exception e) {
            throw new IllegalArgumentException("Invalid SVG document", e);
        }
    }

    private static void applyProperty(SvgElement element, String name, String value) {
        switch (name) {
            case "fill":
                element.fill.paint = parsePaint(value);
                break;
            case "stroke":
                element.stroke.paint = parsePaint(value);
                break;
            case "fill-opacity":
                element.fill.alpha = parseOpacity(value);
                break;
            case "stroke-opacity":
                element.stroke.alpha = parseOpacity(value);
                break;
            default:
                break;
        }
    }

    private static SvgPaint parsePaint(String value) {
        String v = value.trim().toLowerCase();
        try {
            if (v.startsWith("rgb(") && v.endsWith(")")) {
                String[] parts = v.substring(4, v.length() - 1).split(",");
                return new SvgSolidPaint(Color.rgb(channel(parts[0]), channel(parts[1]), channel(parts[2])));
            }
            if (v.length() == 4 && v.charAt(0) == '#') {
                v = "#" + v.charAt(1) + v.charAt(1) + v.charAt(2) + v.charAt(2) + v.charAt(3) + v.charAt(3);
            }
            return new SvgSolidPaint(Color.parseColor(v));
        } catch (RuntimeException e) {
            return v.equals("none") ? null : new SvgPaint();
        }
    }

    private static int channel(String part) {
        String p = part.trim();
        return p.endsWith("%") ? Math.round(Float.parseFloat(p.substring(0, p.length() - 1)) * 2.55f) : Integer.parseInt(p);
    }

    private static Float parseOpacity(String value) {
        try {
            return Math.max(0f, Math.min(1f, Float.parseFloat(value.trim())));
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
