/*
 * Bundles twelve view references under a RelativeLayout root: two images, two buttons, four row
 * layouts and three platform TextViews. The fields are final and public, filled once by the
 * constructor in declaration order.
 */
package ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

public final class ProfileBinding implements ViewBinding {
    public final RelativeLayout root;
    public final AppCompatImageView iconImage;
    /**
     * primaryButton is a platform Button, while secondaryButton is an AppCompatButton, so code
     * handling both must not assume the AppCompat type for the first.
     */
    public final Button primaryButton;
    public final AppCompatButton secondaryButton;
    /**
     * topRow, middleRow and footerRow share the LinearLayout type, while bottomRow is a
     * RelativeLayout like root. Swaps within either group compile, so only argument order keeps
     * them apart.
     */
    public final LinearLayout topRow;
    public final LinearLayout middleRow;
    public final RelativeLayout bottomRow;
    public final LinearLayout footerRow;
    public final AppCompatImageView logoImage;
    public final TextView nameText;
    public final TextView emailText;
    public final TextView phoneText;

    public ProfileBinding(
            RelativeLayout rootView,
            AppCompatImageView iconImage,
            Button primaryButton,
            AppCompatButton secondaryButton,
            LinearLayout topRow,
            LinearLayout middleRow,
            RelativeLayout bottomRow,
            LinearLayout footerRow,
            AppCompatImageView logoImage,
            TextView nameText,
            TextView emailText,
            TextView phoneText) {
        this.root = rootView;
        this.iconImage = iconImage;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.topRow = topRow;
        this.middleRow = middleRow;
        this.bottomRow = bottomRow;
        this.footerRow = footerRow;
        this.logoImage = logoImage;
        this.nameText = nameText;
        this.emailText = emailText;
        this.phoneText = phoneText;
    }

    @Override
    public View getRoot() {
        return root;
    }

}
