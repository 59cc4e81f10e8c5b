package model;

/** A selectable entry of the theme creator's lists, holding a BackgroundItem or a KeypadItem. */
public class PadItem {
    public final Object content;
    public boolean selected;

    public PadItem(Object content) {
        this.content = content;
    }
}
