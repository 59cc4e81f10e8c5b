/*
 * Collects the thirteen view references of a larger screen under a RelativeLayout root. One of
 * them is another binding, PanelBinding, held as a field alongside plain views. The constructor
 * fills every field once, and getRoot() returns root.
 */
package ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentContainerView;

import com.rendanex.base.ui.lockview.UnlockView;
import androidx.viewbinding.ViewBinding;

public final class MainScreenBinding implements ViewBinding {
    public final RelativeLayout root;
    public final RelativeLayout cameraContainer;
    /**
     * panel is a PanelBinding, not a View, so it is kept as its own binding object rather than as
     * a widget.
     */
    public final PanelBinding panel;
    public final RelativeLayout contentLayout;
    public final FragmentContainerView fragmentContainer;
    public final AppCompatImageView avatarImage;
    public final AppCompatImageView badgeImage;
    public final AppCompatImageView iconImage;
    public final AppCompatTextView countdownText;
    public final AppCompatTextView emailText;
    public final AppCompatTextView statusText;
    public final AppCompatTextView timeText;
    public final UnlockView unlockView;

    /**
     * Parameter names do not all match field names: the second argument, toolbar, is stored in
     * cameraContainer, and the ninth, nameText, is stored in countdownText. Callers should match
     * arguments by position, where four image and text groups also share types.
     */
    public MainScreenBinding(
            RelativeLayout root,
            RelativeLayout toolbar,
            PanelBinding panel,
            RelativeLayout contentLayout,
            FragmentContainerView fragmentContainer,
            AppCompatImageView avatarImage,
            AppCompatImageView badgeImage,
            AppCompatImageView iconImage,
            AppCompatTextView nameText,
            AppCompatTextView emailText,
            AppCompatTextView statusText,
            AppCompatTextView timeText,
            UnlockView unlockView) {
        this.root = root;
        this.cameraContainer = toolbar;
        this.panel = panel;
        this.contentLayout = contentLayout;
        this.fragmentContainer = fragmentContainer;
        this.avatarImage = avatarImage;
        this.badgeImage = badgeImage;
        this.iconImage = iconImage;
        this.countdownText = nameText;
        this.emailText = emailText;
        this.statusText = statusText;
        this.timeText = timeText;
        this.unlockView = unlockView;
    }

    @Override
    public View getRoot() {
        return root;
    }

}
