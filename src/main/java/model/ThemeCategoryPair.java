package model;

/** A background category shown with a keypad category: one tab of the mixer. */
public class ThemeCategoryPair {
    public final CategoryItem background;
    public final KeypadCategoryItem keypad;

    public ThemeCategoryPair(CategoryItem background, KeypadCategoryItem keypad) {
        this.background = background;
        this.keypad = keypad;
    }
}
