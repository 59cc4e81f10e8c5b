/*
 * Holds a RelativeLayout root with a title and a subtitle AppCompatTextView as final fields set
 * once by the constructor. getRoot() returns that root, and the two texts are told apart only by
 * argument order.
 */
package ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class TwoTextBinding implements ViewBinding {
    public final RelativeLayout root;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;

    public TwoTextBinding(
            RelativeLayout rootView,
            AppCompatTextView titleText,
            AppCompatTextView subtitleText) {
        this.root = rootView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    public View getRoot() {
        return root;
    }

}
