package app.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Mode 0 spaces a linear list. Any other mode spaces a grid of exactly three columns.
 */
public final class SpacingItemDecoration
        extends RecyclerView.ItemDecoration {
    
    public final int spacing;
    public final int topSpacing;
    public final int mode;
    
    public SpacingItemDecoration(int spacing, int topSpacing, int mode) {
        this.mode = mode;
        this.spacing = spacing;
        this.topSpacing = topSpacing;
    }
    
    @Override
    public final void getItemOffsets(
            Rect outRect, View view,
            RecyclerView parent, RecyclerView.State state) {
        
        switch (mode) {
            
            /*
             * Linear list: here topSpacing holds the orientation,
             * 0 puts the spacing on the right, anything else on the bottom.
             * */
            case 0 -> {
                if (topSpacing == 0) outRect.right = spacing;
                else outRect.bottom = spacing;
            }
    
            /* For grid columns = 3.
              Spreads the spacing evenly over the columns.
            */
            default -> {
                RecyclerView.ViewHolder holder = parent.findContainingViewHolder(view);
                // Stays -1 when the view has no holder or no owning RecyclerView. Java's % then
                // gives column -1.
                int position = -1;
                if (holder != null) {
                    RecyclerView owner = parent;
                    if (owner != null) {
                        position = holder.getAbsoluteAdapterPosition();
                    }
                }
                int columnIndex = position % 3;
                
                // Example with spacing 30: column 0 gets left 0 and right 20, column 1 gets 10 and
                // 10, column 2 gets 20 and 0. Every gap between items is then 30. With spacing 10,
                // truncation gives 0/7, 3/4 and 6/0.
                outRect.left = columnIndex * spacing / 3; // Add left spacing proportional to column index
                
                outRect.right =
                        spacing
                                -
                        (columnIndex + 1) * spacing / 3;  // Add right spacing based on column index
                // count from zero
                if (position >= 3) {
                    outRect.top = topSpacing;  // Add top spacing for every row after the first
                }
            }
        }
    }
}
