/*
 * Holds the views of a LinearLayout row: a second LinearLayout named rightColumn, title and
 * subtitle texts, and a plain View field named divider, each stored once by the constructor.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class DualTextDividerBinding implements ViewBinding {
    public final LinearLayout root;
    public final LinearLayout rightColumn;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final View divider;

    /**
     * Title and subtitle share a type. root and rightColumn are both LinearLayout, and getRoot() returns
     * whichever is passed first.
     */
    public DualTextDividerBinding(
            LinearLayout rootView,
            LinearLayout rightColumn,
            AppCompatTextView subtitleText,
            AppCompatTextView titleText,
            View divider) {
        this.root = rootView;
        this.rightColumn = rightColumn;
        // The fourth constructor argument lands in titleText and the third in subtitleText, the
        // reverse of field order, so callers must pass the subtitle view before the title view.
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.divider = divider;
    }

    @Override
    public View getRoot() {
        return root;
    }

}
