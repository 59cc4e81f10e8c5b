package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Passes itemView to RecyclerView.ViewHolder unchanged and adds no state of its own.
 */
public abstract class ItemViewHolder extends RecyclerView.ViewHolder {
    
    
    public ItemViewHolder(View itemView) {
        super(itemView);
    }
}
