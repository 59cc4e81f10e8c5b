/*
 * Fragment holding a text field, a button and a text view, with both clicks handled by
 * SecurityQuestionClickListener. The text view opens a ChoiceDialog (mode 0), and the button
 * checks the trimmed input against the stored answer (mode 1).
 */
package app.lock;

import ui.binding.InputFormBinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import app.ui.BaseFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SecurityQuestionFragment extends BaseFragment<InputFormBinding, LockFragmentHost> {
    /**
     * Starts at -1. SecurityQuestionClickListener accepts an answer only when this value equals
     * the stored "question_index", which reads as 0 when unset.
     */
    public int questionIndex = -1;

    @Override
    public void inflateBinding(ViewGroup viewGroup) {
        // Views are checked in order, with i holding the current id, so a missing view throws
        // NullPointerException naming its resource.
        View inflate = getLayoutInflater().inflate(2131492957, null, false);
        int i = 2131296411;
        AppCompatButton appCompatButton = (AppCompatButton) android.support.v4.media.session.a_2.e(inflate, 2131296411);
        if (appCompatButton != null) {
            i = 2131296525;
            AppCompatEditText appCompatEditText = (AppCompatEditText) android.support.v4.media.session.a_2.e(inflate, 2131296525);
            if (appCompatEditText != null) {
                i = 2131296967;
                AppCompatTextView appCompatTextView = (AppCompatTextView) android.support.v4.media.session.a_2.e(inflate, 2131296967);
                if (appCompatTextView != null) {
                    this.binding = new InputFormBinding((LinearLayout) inflate, appCompatButton, appCompatEditText, appCompatTextView);
                    return;
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void initViews(View view) {
        // Each click listener gets its own mode, which is how one listener class serves both the
        // text view and the button.
        Intrinsics.checkNotNullParameter(view, "view");
        ((InputFormBinding) this.binding).errorView.setOnClickListener(new SecurityQuestionClickListener(this, 0));

        ((InputFormBinding) this.binding).submitButton.setOnClickListener(new SecurityQuestionClickListener(this, 1));
    }
}
