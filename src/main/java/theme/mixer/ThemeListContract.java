/*
 * Empty interface that extends Callbacks, used as ThemeGridFragment's contract type parameter.
 */
package theme.mixer;

import app.ui.Callbacks;

public abstract interface ThemeListContract extends Callbacks {
}
