/*
 * Item view holder for theme items, with a binding field the constructor leaves null.
 */
package theme.mixer;

import android.view.View;

import com.google.android.gms.internal.ads.qd;

import app.ui.ItemViewHolder;

public final class ThemeViewHolder extends ItemViewHolder {

    public qd binding;

    public ThemeViewHolder(View view) {
        super(view);
    }
}
