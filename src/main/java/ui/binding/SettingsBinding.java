/*
 * Gathers eleven view references under a LinearLayout root: a save button, six texts, an options
 * layout and two switches. Each is set once by the constructor and exposed as a final public
 * field, and getRoot() returns root.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;

import com.google.android.material.switchmaterial.SwitchMaterial;
import androidx.viewbinding.ViewBinding;

public final class SettingsBinding implements ViewBinding {
    public final LinearLayout root;
    public final AppCompatButton saveButton;
    public final AppCompatTextView titleText;
    public final AppCompatTextView descText;
    public final AppCompatTextView hintText;
    public final AppCompatTextView footerText;
    public final RelativeLayout optionsLayout;
    /**
     * SwitchMaterial extends SwitchCompat, so a SwitchMaterial may also be passed as
     * darkModeSwitch; only notifySwitch requires the Material type.
     */
    public final SwitchMaterial notifySwitch;
    public final SwitchCompat darkModeSwitch;
    public final AppCompatTextView summaryText;
    public final AppCompatTextView versionText;

    /**
     * Six AppCompatTextView parameters, four in a row and two at the end, are told apart only by
     * position.
     */
    public SettingsBinding(
            LinearLayout rootView,
            AppCompatButton saveButton,
            AppCompatTextView titleText,
            AppCompatTextView descText,
            AppCompatTextView hintText,
            AppCompatTextView footerText,
            RelativeLayout optionsLayout,
            SwitchMaterial notifySwitch,
            SwitchCompat darkModeSwitch,
            AppCompatTextView summaryText,
            AppCompatTextView versionText) {
        this.root = rootView;
        this.saveButton = saveButton;
        this.titleText = titleText;
        this.descText = descText;
        this.hintText = hintText;
        this.footerText = footerText;
        this.optionsLayout = optionsLayout;
        this.notifySwitch = notifySwitch;
        this.darkModeSwitch = darkModeSwitch;
        this.summaryText = summaryText;
        this.versionText = versionText;
    }

    @Override
    public View getRoot() {
        return root;
    }

}
