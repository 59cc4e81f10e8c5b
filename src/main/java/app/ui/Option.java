package app.ui;

import android.view.View;

/** One button of an AlertDialogBuilder's dialog. */
public final class Option {
    public final String text;
    public final int textColor;
    public final View.OnClickListener listener;

    public Option(String text, int textColor, View.OnClickListener listener) {
        this.text = text;
        this.textColor = textColor;
        this.listener = listener;
    }
}
