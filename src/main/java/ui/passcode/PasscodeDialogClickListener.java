/*
 * Handles option clicks in an OptionDialog shown over CreatePasswordActivity, reaching the
 * activity through the y field of the dialog's data object. Every mode dismisses the dialog first.
 * Mode 0 then finishes the activity, mode 1 sets lockType to 2 and rebuilds the lock view, and any
 * other mode sets lockType to 1 and rebuilds it.
 */
package ui.passcode;

import android.view.View;

import app.ui.OptionDialog;

import com.rendanex.base.ui.pass.CreatePasswordActivity;

public final class PasscodeDialogClickListener implements View.OnClickListener {
    public final int mode;

    public final OptionDialog dialog;

    public PasscodeDialogClickListener(OptionDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    public final void onClick(View view) {

        switch (mode) {
            case 0: {
                OptionDialog dialog = this.dialog;
                dialog.dismiss();
                // The cast requires dialog.data to be of that type with a CreatePasswordActivity
                // in y; anything else throws a ClassCastException.
                CreatePasswordActivity activity = (CreatePasswordActivity) ((com.bumptech.glide.g_2) dialog.data).y;
                activity.finish();
                break;
            }
            case 1: {
                OptionDialog dialog = this.dialog;
                dialog.dismiss();
                CreatePasswordActivity activity = (CreatePasswordActivity) ((com.bumptech.glide.g_2) dialog.data).y;
                activity.lockType = 2;
                activity.setupLockView();
                break;
            }
            default: {
                OptionDialog dialog = this.dialog;
                dialog.dismiss();
                CreatePasswordActivity activity = (CreatePasswordActivity) ((com.bumptech.glide.g_2) dialog.data).y;
                activity.lockType = 1;
                activity.setupLockView();
                break;
            }
        }
    }


}
