/*
 * Adds no members to Callbacks. Both fragments use it as BaseFragment's second type argument.
 */
package app.lock.ui;

import app.ui.Callbacks;

public interface SetupLockBinding extends Callbacks {
}
