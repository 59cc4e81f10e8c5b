package ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

public final class TwoTextBinding implements M0.a_2 {
    public final RelativeLayout root;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;

    /**
     * Both texts are AppCompatTextView. The first is stored as titleText and the second as
     * subtitleText, with no checks.
     */
    public TwoTextBinding(
            RelativeLayout rootView,
            AppCompatTextView titleText,
            AppCompatTextView subtitleText) {
        this.root = rootView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    public View c() {
        return root;
    }

}
