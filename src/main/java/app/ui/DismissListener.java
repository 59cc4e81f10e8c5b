package app.ui;

import android.content.DialogInterface;

/** Dismiss listener of OptionDialog's kind 0; closing an alert needs no further step. */
public final class DismissListener implements DialogInterface.OnDismissListener {
    public final OptionDialog dialog;
    public final int kind;

    public DismissListener(OptionDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
    }
}
