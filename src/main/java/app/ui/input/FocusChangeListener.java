/*
 * Updates one of two end-icon delegates when a text field's focus changes. Code 0 animates an
 * AnimatedEndIconDelegate, and any other code drives a DropdownEndIconDelegate.
 */
package app.ui.input;

import android.view.View;

public final class FocusChangeListener implements View.OnFocusChangeListener {
    // Selects which end icon delegate type the focus change is applied to.
    public final int action;
    /**
     * Cast to the concrete delegate type that action selects, so the two must match.
     */
    public final EndIconDelegate delegate;

    public FocusChangeListener(EndIconDelegate endIconDelegate, int action) {
        this.action = action;
        this.delegate = endIconDelegate;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (this.action) {
            case 0:
                AnimatedEndIconDelegate animatedEndIconDelegate = (AnimatedEndIconDelegate) this.delegate;
                // The focus flag is ignored here; icon visibility comes from shouldShowEndIcon
                // alone.
                animatedEndIconDelegate.animateEndIcon(animatedEndIconDelegate.shouldShowEndIcon());
                return;
            default:
                DropdownEndIconDelegate dropdownEndIconDelegate = (DropdownEndIconDelegate) this.delegate;
                // Focus is recorded before refreshState so the refresh sees it. On focus loss the
                // icon animates out and hideDeferred is cleared.
                dropdownEndIconDelegate.focused = hasFocus;
                dropdownEndIconDelegate.refreshState();
                if (!hasFocus) {
                    dropdownEndIconDelegate.animateEndIcon(false);
                    dropdownEndIconDelegate.hideDeferred = false;
                    return;
                }
                return;
        }
    }
}
