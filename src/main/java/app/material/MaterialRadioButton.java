/*
 * Radio button that can tint itself from theme colors. setUseMaterialThemeColors either builds a
 * four-state ColorStateList once, by layering theme colors over a base color, or clears the tint.
 * onAttachedToWindow reapplies the tint only when the flag is on and no tint is set.
 */
package app.material;

import com.google.android.material.color.MaterialColors;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

public final class MaterialRadioButton extends AppCompatRadioButton {
    /**
     * Specs are matched in order, and a negated attribute means that state must be absent; for
     * example, an enabled, checked button matches the first row.
     */
    public static final int[][] stateColorStates = {new int[]{android.R.attr.state_enabled, android.R.attr.state_checked}, new int[]{android.R.attr.state_enabled, -android.R.attr.state_checked}, new int[]{-android.R.attr.state_enabled, android.R.attr.state_checked}, new int[]{-android.R.attr.state_enabled, -android.R.attr.state_checked}};
    public ColorStateList materialTintList;
    public boolean materialThemeEnabled;

    private ColorStateList getMaterialThemeColorsTintList() {
        // The list is built once and cached, so theme colors are resolved only on the first call.
        if (this.materialTintList == null) {
            int[] colors = new int[4];
            int checkedColor = MaterialColors.getColor(this, 2130968880);
            int uncheckedColor = MaterialColors.getColor(this, 2130968899);
            int baseColor = MaterialColors.getColor(this, 2130968922);
            colors[0] = MaterialColors.layer(baseColor, checkedColor, 1.0f);
            // Alphas are 1.0 for enabled and checked, 0.54 for enabled and unchecked, and 0.38 for
            // both disabled states, which both use the unchecked color.
            colors[1] = MaterialColors.layer(baseColor, uncheckedColor, 0.54f);
            colors[2] = MaterialColors.layer(baseColor, uncheckedColor, 0.38f);
            colors[3] = MaterialColors.layer(baseColor, uncheckedColor, 0.38f);
            this.materialTintList = new ColorStateList(stateColorStates, colors);
        }
        return this.materialTintList;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Turning the flag on already sets a tint, so this acts only if the tint has since been
        // cleared.
        if (this.materialThemeEnabled && getButtonTintList() == null) {
            setUseMaterialThemeColors(true);
        }
    }

    public final void setUseMaterialThemeColors(boolean z) {
        this.materialThemeEnabled = z;
        if (z) {
            setButtonTintList(getMaterialThemeColorsTintList());
        } else {
            setButtonTintList(null);
        }
    }

    public MaterialRadioButton(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }
}
