package fragments;

import android.content.DialogInterface;

public final class DialogHolder {
    public DialogInterface dialog;
    public DialogInterface.OnDismissListener dismissListener;
}
