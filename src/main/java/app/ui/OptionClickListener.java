package app.ui;

import android.view.View;

/** Runs an option's listener, if any, and closes its dialog. */
public final class OptionClickListener implements View.OnClickListener {
    public final OptionDialog dialog;
    public final Option option;
    public final View view;

    public OptionClickListener(OptionDialog dialog, Option option, View view) {
        this.dialog = dialog;
        this.option = option;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        if (option.listener != null) {
            option.listener.onClick(view);
        }
    }
}
