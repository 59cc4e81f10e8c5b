package app.ui.input;

import android.widget.EditText;

public final class PasswordToggleDelegate extends EndIconDelegate {
    public EditText textView;

    public PasswordToggleDelegate(EndIconHost endIconHost) {
        super(endIconHost);
    }
}
