/*
 * Item decoration that spaces grid items: spacing above every row except the first, and horizontal
 * offsets chosen by column position. The leftEdge field carries state from one call to the next,
 * so middle-column offsets depend on the previous item measured being in the first column.
 */
package app.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GridSpacingDecoration(val spacing: Int, val spanCount: Int) : RecyclerView.ItemDecoration() {

    var leftEdge: Boolean = false

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Despite its name, itemCount holds the parent's width in pixels.
        val itemCount = parent.width
        // Example: width 1000, 3 spans, spacing 30 gives 333 - 313 = 20. Columns then get offsets
        // 0/20, 10/10 and 20/0, so each column loses 20 pixels in total.
        val width = itemCount / spanCount - ((itemCount.toFloat() - (spanCount - 1) * spacing) / spanCount).toInt()
        val itemPosition = parent.getChildAdapterPosition(view)

        // An unknown position (-1) also gets top 0, and then falls into the last-item branch
        // below.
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
