package app.lock;

import app.ui.Callbacks;

/** Host of the lock screen's forgot-code fragments. */
public interface LockFragmentHost extends Callbacks {
    void removeFragment();
}
