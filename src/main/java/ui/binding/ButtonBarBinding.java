/*
 * Bundles the views of one button-bar layout into final fields so callers reach each view
 * directly; the constructor sets every field once and getRoot() hands back the outer
 * RelativeLayout.
 */
package ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;

import androidx.viewbinding.ViewBinding;

public final class ButtonBarBinding implements ViewBinding {

    public final RelativeLayout rootLayout;
    public final AppCompatButton firstButton;
    public final AppCompatButton secondButton;
    public final AppCompatImageButton iconButton;
    public final AppCompatButton thirdButton;
    /**
     * A second RelativeLayout; getRoot() never returns it.
     */
    public final RelativeLayout buttonLayout;

    /**
     * Arguments are stored by position with no checks, so a null stays null; the three
     * AppCompatButton parameters share a type, so swapping two compiles but binds the wrong views.
     */
    public ButtonBarBinding(RelativeLayout rootLayout,
                            AppCompatButton first,
                            AppCompatButton second,
                            AppCompatImageButton icon,
                            AppCompatButton third,
                            RelativeLayout buttons) {
        this.rootLayout = rootLayout;
        this.firstButton = first;
        this.secondButton = second;
        this.iconButton = icon;
        this.thirdButton = third;
        this.buttonLayout = buttons;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
