package app.preview;

import android.content.Context;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

public final class SearchTextInternals extends AppCompatAutoCompleteTextView {
    public boolean C;

    public SearchTextInternals(Context context) {
        super(context);
    }
}
