/*
 * Handles long presses in a TimerDialog that move the relock delay in steps of five seconds. Mode
 * 0 adds 5, and any other mode subtracts 5 with a floor of 0. Both clear neverSelected and redraw
 * the label.
 */
package ui.passcode;

import android.view.View;

import ui.binding.ToolbarRowBinding;

public final class TimerDialogLongClickListener implements View.OnLongClickListener {
    public final int mode;

    public final TimerDialog dialog;

    public TimerDialogLongClickListener(TimerDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    public final boolean onLongClick(View view) {

        switch (mode) {
            case 0:
                TimerDialog dialog2 = this.dialog;
                dialog2.neverSelected = false;
                dialog2.seconds += 5;
                ToolbarRowBinding binding = (ToolbarRowBinding) dialog2.getBinding();
                binding.titleView.setText(dialog2.seconds + "s");
                break;
            case 1:
            default:
                TimerDialog dialog3 = this.dialog;
                dialog3.neverSelected = false;
                int toSet = dialog3.seconds - 5;
                dialog3.seconds = toSet;
                // The floor applies before the label is drawn, so 3 s minus 5 shows "0s" rather
                // than "-2s".
                dialog3.seconds = Math.max(0, toSet);
                ToolbarRowBinding binding3 = (ToolbarRowBinding) dialog3.getBinding();
                binding3.titleView.setText(dialog3.seconds + "s");

        }

        // Returning true consumes the long press, so no ordinary click follows it.
        return true;
    }
}
