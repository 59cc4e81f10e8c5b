package app.ui;

import android.view.View;

import z0.V_2;

/**
 * Passes itemView to V_2 unchanged and adds no state of its own.
 */
public abstract class ItemViewHolder extends V_2  {
    
    
    public ItemViewHolder(View itemView) {
        super(itemView);
    }
}
