package keypad;

import java.util.Map;

import item.DrawableItem;

/**
 * A keypad theme: the colours of the pattern path and of the key text, and the key drawables by
 * name ("0".."9", "fill", "empty", "delete"; pattern cells "0".."8").
 */
public final class KeypadConfig {
    public int pathColor;
    public int textColor;
    public Map<String, DrawableItem> drawables;
}
