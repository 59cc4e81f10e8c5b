/*
 * Sets up a text input end icon only in mode 0, where setUp removes the long-click listener from
 * both the host and its icon button. In any other mode setUp has no effect.
 */
package app.ui.input;

import com.google.android.material.internal.CheckableImageButton;

public final class ClearEndIconDelegate extends EndIconDelegate {


    public final int mode;

    public ClearEndIconDelegate(EndIconHost endIconHost, int mode) {
        super(endIconHost);
        this.mode = mode;
    }

    @Override
    public void setUp() {
        switch (mode) {
            case 0:
                EndIconHost host = this.textInputLayout;
                host.endIconOnLongClickListener = null;
                CheckableImageButton button = host.endIconView;
                button.setOnLongClickListener(null);
                com.bumptech.glide.d_2.C(button, null);
                return;
            default:
                return;
        }
    }
}
