/*
 * Holds direct references to the views of one layout: a RelativeLayout root, a confirm button, an
 * editable input field and a message text. The constructor passes them in ready-made and keeps
 * them in final public fields, so callers reach them without view lookups.
 */
package ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class ButtonEditTextBinding implements ViewBinding {
    public final RelativeLayout root;
    public final AppCompatButton confirmButton;
    public final AppCompatEditText inputField;
    public final AppCompatTextView messageText;

    public ButtonEditTextBinding(
            RelativeLayout rootView,
            AppCompatButton confirmButton,
            AppCompatEditText inputField,
            AppCompatTextView messageText) {
        this.root = rootView;
        this.confirmButton = confirmButton;
        this.inputField = inputField;
        this.messageText = messageText;
    }

    /**
     * Satisfies ViewBinding by returning root, the same object passed in as rootView.
     */
    @Override
    public View getRoot() {
        return root;
    }

}
