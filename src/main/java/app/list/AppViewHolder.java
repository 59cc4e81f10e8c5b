/*
 * Holds one app card row; AppListAdapter sets binding right after construction and reads it when
 * binding the row.
 */
package app.list;

import android.view.View;

import app.ui.ItemViewHolder;
import ui.binding.CardImageBinding;

public final class AppViewHolder extends ItemViewHolder {

    public CardImageBinding binding;

    public AppViewHolder(View view) {
        super(view);
    }
}
