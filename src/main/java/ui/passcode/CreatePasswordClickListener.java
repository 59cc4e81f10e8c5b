/*
 * Routes a click on a CreatePasswordActivity control by mode: mode 1 decrements the activity's
 * failCount, and every other mode, including unknown values, calls resetPin.
 */
package ui.passcode;

import android.view.View;

import com.rendanex.base.ui.pass.CreatePasswordActivity;

public final class CreatePasswordClickListener implements View.OnClickListener {
    public final int mode;

    public final CreatePasswordActivity activity;

    public CreatePasswordClickListener(CreatePasswordActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    public final void onClick(View view) {
        CreatePasswordActivity activity = this.activity;
        // Modes 0, 2 and 3 and any unlisted value all reset the PIN; only mode 1 differs.
        switch (mode) {
            case 0:
                int defaultValue = CreatePasswordActivity.defaultValue;
                activity.resetPin();
                break;
            case 1:
                --activity.failCount;
                break;
            case 2:
                defaultValue = CreatePasswordActivity.defaultValue;
                activity.resetPin();
                break;
            case 3:
            default:
                defaultValue = CreatePasswordActivity.defaultValue;
                activity.resetPin();
        }
    }


}
