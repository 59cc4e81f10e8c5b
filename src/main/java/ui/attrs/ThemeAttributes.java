/*
 * Holds one shared array of twelve attribute resource ids, filled once when the class is
 * initialised.
 */
package ui.attrs;

public abstract class ThemeAttributes {

    public static final int[] attrs;

    static {
        int[] _arr = {16842948, 16842987, 16842993, 2130969113, 2130969114, 2130969115, 2130969116, 2130969117, 2130969278, 2130969563, 2130969618, 2130969624};
        attrs = _arr;
    }
}
