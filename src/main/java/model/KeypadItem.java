package model;

/** One keypad of the catalogue: its folder or thumbnail path; "" is the built-in keypad. */
public class KeypadItem {
    public final String path;

    public KeypadItem(String path) {
        this.path = path;
    }
}
