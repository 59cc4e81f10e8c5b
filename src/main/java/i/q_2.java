package i;

import app.lock.SecurityQuestionFragment;

import ui.binding.InputFormBinding;
import ui.passcode.ValueSelectedListener;

/** Kind 7: the question picked for the forgot-code check. Kind 17 only holds display metrics. */
public final class q_2 implements ValueSelectedListener {
    public final int kind;
    public final Object target;

    public q_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onValueSelected(String value, int index) {
        SecurityQuestionFragment fragment = (SecurityQuestionFragment) target;
        fragment.questionIndex = index;
        ((InputFormBinding) fragment.binding).errorView.setText(value);
    }
}
