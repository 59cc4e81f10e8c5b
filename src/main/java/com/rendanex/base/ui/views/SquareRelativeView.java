/*
 * RelativeLayout whose height is measured from its width, so the layout stays square.
 */
package com.rendanex.base.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * A RelativeLayout that maintains a 1:1 dimension ratio.
 */

public final class SquareRelativeView extends RelativeLayout {
    public SquareRelativeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With a width spec of exactly 300px, the view measures 300 by 300 whatever height the
        // parent offered.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
