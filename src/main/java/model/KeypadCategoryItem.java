package model;

/** A keypad category: one column of the keypad catalogue. */
public class KeypadCategoryItem {
    public String name;
}
