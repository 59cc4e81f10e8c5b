/*
 * Click handler for PinSetupFragment, with the mode choosing the action. Mode 0 only calls
 * requireContext. Mode 1 decrements errorCount. Any other mode restarts setup from the first
 * entry.
 */
package app.lock;

import android.view.View;

public final class PinSetupClickListener implements View.OnClickListener {
    public final int mode;
    public final PinSetupFragment fragment;

    public PinSetupClickListener(PinSetupFragment pinSetupFragment, int i) {
        this.mode = i;
        this.fragment = pinSetupFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch(this.mode) {
            case 0:
                this.fragment.requireContext();
                return;
            case 1:
                this.fragment.errorCount--;
                return;
            default:
                PinSetupFragment pinSetupFragment = this.fragment;
                // Clearing stage and firstPin before refreshUi puts the UI back on the first-entry
                // step, the same state it shows on first display.
                pinSetupFragment.errorCount = 0;
                pinSetupFragment.stage = 0;
                pinSetupFragment.firstPin = "";
                pinSetupFragment.refreshUi();
                return;
        }
    }
}
