/*
 * Binds a submit button, a progress bar and two text views under a LinearLayout, stored once by
 * the constructor with getRoot() returning the LinearLayout.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

public final class LoadingFormBinding implements ViewBinding {

    public final LinearLayout rootLayout;
    public final AppCompatButton submitButton;
    public final ProgressBar progressBar;
    public final TextView statusView;
    public final AppCompatTextView titleView;

    /**
     * status accepts any TextView while title needs an AppCompatTextView; since AppCompatTextView
     * extends TextView, an AppCompatTextView fits either slot, so the order of those two must be
     * checked by hand.
     */
    public LoadingFormBinding(LinearLayout rootLayout,
                              AppCompatButton submit,
                              ProgressBar progress,
                              TextView status,
                              AppCompatTextView title) {
        this.rootLayout = rootLayout;
        this.submitButton = submit;
        this.progressBar = progress;
        this.statusView = status;
        this.titleView = title;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
