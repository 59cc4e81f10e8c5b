package app.ui;

import android.content.Context;
import android.view.View;

import com.rendanex.base.R;

import java.util.ArrayList;

/** Collects an alert's texts and buttons, then builds it as an OptionDialog of kind 0. */
public final class AlertDialogBuilder {
    public final Context context;
    public String title;
    public String message;
    public boolean cancelable;
    public boolean cancelOnTouchOutside = true;
    public boolean closable;
    public boolean showDivider = true;
    public final ArrayList options = new ArrayList();

    public AlertDialogBuilder(Context context) {
        this.context = context;
    }

    public void setTitle(int resId) {
        title = context.getString(resId);
    }

    public void setMessage(int resId) {
        message = context.getString(resId);
    }

    /** A null listener makes a button that only closes the dialog; color 0 keeps the style's. */
    public void addButton(String text, int textColor, View.OnClickListener listener) {
        options.add(new Option(text, textColor, listener));
    }

    public OptionDialog create() {
        OptionDialog dialog = new OptionDialog(context, R.style.DialogBase, 0);
        dialog.data = this;
        return dialog;
    }

    public OptionDialog build() {
        return create();
    }
}
