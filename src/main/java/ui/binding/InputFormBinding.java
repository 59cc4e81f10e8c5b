/*
 * Binds a form's submit button, edit field and error text with their LinearLayout root, all fixed
 * at construction; getRoot() returns the root.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

public final class InputFormBinding implements ViewBinding {

    public final LinearLayout rootLayout;
    public final AppCompatButton submitButton;
    public final AppCompatEditText inputField;
    public final AppCompatTextView errorView;

    /**
     * Every parameter has its own type, so a wrong order fails to compile; no argument is
     * null-checked, so a null lands in its field.
     */
    public InputFormBinding(LinearLayout rootLayout,
                            AppCompatButton submit,
                            AppCompatEditText input,
                            AppCompatTextView error) {
        this.rootLayout = rootLayout;
        this.submitButton = submit;
        this.inputField = input;
        this.errorView = error;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
