package app.ui.input;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatTextView;

public abstract class InputLayoutInternals {
    public View A;
    public boolean R0;
    public StartLayout y;
    public Indicators G;
    public EndIconHost z;

    public abstract EditText getEditText();

    public abstract CharSequence getHint();

    public abstract CharSequence getError();

    public abstract CharSequence getPlaceholderText();

    public abstract int getCounterMaxLength();

    public abstract CharSequence getCounterOverflowDescription();

    public static final class Indicators {
        public AppCompatTextView helperTextView;
    }
}
