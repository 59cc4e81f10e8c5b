/*
 * Wraps a RelativeLayout root with a title text, an action button and a subtitle text, each stored
 * once by the constructor.
 */
package ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class TextActionBinding implements ViewBinding {
    public final RelativeLayout root;
    public final AppCompatTextView titleText;
    public final AppCompatButton actionButton;
    public final AppCompatTextView subtitleText;

    /**
     * The button argument sits between the two texts, so titleText and subtitleText are the second
     * and fourth arguments; passing them swapped still compiles.
     */
    public TextActionBinding(
            RelativeLayout rootView,
            AppCompatTextView titleText,
            AppCompatButton actionButton,
            AppCompatTextView subtitleText) {
        this.root = rootView;
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.subtitleText = subtitleText;
    }

    @Override
    public View getRoot() {
        return root;
    }

}
