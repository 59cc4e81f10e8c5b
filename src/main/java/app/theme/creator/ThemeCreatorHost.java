/*
 * Host type for the fragment; it adds no members to Callbacks.
 */
package app.theme.creator;

import app.ui.Callbacks;

public interface ThemeCreatorHost extends Callbacks {}
