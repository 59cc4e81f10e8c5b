/*
 * Callbacks that category pages use to open a keypad category or background and to reach a
 * ThemeLoader.
 */
package app.ui.pager;

import app.theme.ThemeLoader;
import app.ui.Callbacks;

import model.BackgroundItem;
import model.KeypadItem;

public interface CategoryNavigator extends Callbacks {
    void openCategory(KeypadItem cat);

    void openBackground(BackgroundItem wall);

    ThemeLoader getNavigator();
}
