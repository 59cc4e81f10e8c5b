package model;

/** One row of the language list; an empty code is the device's language. */
public class LanguageItem {
    public final String name;
    public final String code;
    public boolean selected;

    public LanguageItem(String name, String code) {
        this.name = name;
        this.code = code;
    }
}
