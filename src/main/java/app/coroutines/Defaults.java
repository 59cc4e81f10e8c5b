/*
 * Holds one shared default PanelBinding and a mutable static current binding.
 */
package app.coroutines;

import ui.binding.PanelBinding;

public abstract class Defaults {
    public static final PanelBinding DEFAULT = new PanelBinding(null, null, null, 28);
    public static PanelBinding current;
}
