package app.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import recycler.ItemDecor
import recycler.ItemLayoutParams
import recycler.ListState

/**
 * Offsets items in a spanCount-column grid. The first row gets no top spacing.
 */
class GridSpacingDecoration(val spacing: Int, val spanCount: Int) : ItemDecor() {

    /**
     * Set by a first-column item and read by the item decorated next, so results depend on call
     * order.
     */
    var leftEdge: Boolean = false

    override fun computeItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: ListState) {
        val itemCount = parent.width
        // Example: width 1000, spanCount 3, spacing 30 gives 333 - (940 / 3 → 313) = 20.
        val width = itemCount / spanCount - ((itemCount.toFloat() - (spanCount - 1) * spacing) / spanCount).toInt()
        val holder = (view.layoutParams as ItemLayoutParams).holder
        val owner = holder.ownerRecyclerView
        // Without an owner, position -1 gets top 0 and takes the last-item branch, because (-1 +
        // 1) % spanCount is 0.
        val itemPosition = if (owner == null) -1 else owner.G(holder)

        if (itemPosition < spanCount) {
            outRect.top = 0
        } else {
            outRect.top = spacing
        }

        if (itemPosition % spanCount == 0) {     // first item
            outRect.left = 0
            outRect.right = width
            leftEdge = true
        } else if ((itemPosition + 1) % spanCount == 0) {// last item
            leftEdge = false
            outRect.left = width
            outRect.right = 0
        } else if (leftEdge) {
            leftEdge = false
            outRect.left = spacing - width
            if ((itemPosition + 2) % spanCount == 0) {
                outRect.right = spacing - width
            } else {
                outRect.right = spacing / 2
            }
        } else if ((itemPosition + 2) % spanCount == 0) {
            leftEdge = false
            outRect.left = spacing / 2
            outRect.right = spacing - width
        } else {
            leftEdge = false
            outRect.left = spacing / 2
            outRect.right = spacing / 2
        }

        outRect.bottom = 0
    }
}
