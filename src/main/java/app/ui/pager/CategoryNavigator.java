package app.ui.pager;

import app.theme.ThemeLoader;
import app.ui.Callbacks;

import model.BackgroundItem;
import model.CategoryEntry;

/**
 * Host contract for category fragments: open a category or a background, and supply the
 * ThemeLoader.
 */
public interface CategoryNavigator extends Callbacks {
    void openCategory(CategoryEntry cat);

    void openBackground(BackgroundItem wall);

    ThemeLoader getNavigator();
}
