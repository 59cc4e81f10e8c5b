package model;

/** A background category: one column of the background catalogue. */
public class CategoryItem {
    public String name;
}
