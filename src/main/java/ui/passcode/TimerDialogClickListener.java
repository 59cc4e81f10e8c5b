/*
 * Handles button clicks in a TimerDialog that picks a relock delay in whole seconds. Modes 1 and 2
 * step seconds up or down by one, never below 0, and redraw the label. Modes 0 and 3 report the
 * delay to the listener in milliseconds and dismiss; mode 3 reports -1 instead while neverSelected
 * is set. Any other mode reports -1. Every adjustment clears neverSelected.
 */
package ui.passcode;

import android.view.View;

import ui.binding.ToolbarRowBinding;

public final class TimerDialogClickListener implements View.OnClickListener {
    public final int mode;

    public final TimerDialog dialog;

    public TimerDialogClickListener(TimerDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    public final void onClick(View view) {
        switch (mode) {
            case 0:
                TimerDialog dialog2 = this.dialog;
                dialog2.neverSelected = false;
                // Mode 0 clears neverSelected first, so it always reports the counted delay, for
                // example 15 s as 15000.
                dialog2.listener.onRelockSelected(dialog2.seconds * 1000);
                dialog2.dismiss();
                break;
            case 1:
                TimerDialog dialog3 = this.dialog;
                dialog3.neverSelected = false;
                ++dialog3.seconds;
                ToolbarRowBinding binding2 = (ToolbarRowBinding) dialog3.getBinding();
                binding2.titleView.setText(dialog3.seconds + "s");
                break;
            case 2:
                TimerDialog dialog4 = this.dialog;
                dialog4.neverSelected = false;
                // Decrements first, then clamps, so 0 becomes -1 and is set back to 0.
                dialog4.seconds = Math.max(0, --dialog4.seconds);
                ToolbarRowBinding binding3 = (ToolbarRowBinding) dialog4.getBinding();
                binding3.titleView.setText(dialog4.seconds + "s");
                break;
            case 3:
                TimerDialog dialog5 = this.dialog;
                // -1 stands for "never relock"
                if (dialog5.neverSelected) {
                    dialog5.listener.onRelockSelected(-1);
                } else {
                    dialog5.listener.onRelockSelected(dialog5.seconds * 1000);
                }
                dialog5.dismiss();
                break;
            case 4:
            default:
                TimerDialog dialog6 = this.dialog;
                dialog6.listener.onRelockSelected(-1);
                dialog6.dismiss();
        }

    }
}
