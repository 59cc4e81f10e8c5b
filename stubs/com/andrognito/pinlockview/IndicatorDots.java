// Stands in for com.andrognito.pinlockview.IndicatorDots (library not served here): one dot per PIN
// digit, filled up to the typed length, drawn with the key-cap's "fill" / "empty" images if given.
package com.andrognito.pinlockview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import item.DrawableItem;
import keypad.KeypadConfig;

public class IndicatorDots extends LinearLayout {
    private Drawable fill;
    private Drawable empty;
    private int filled;

    public IndicatorDots(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        fill = dot(true);
        empty = dot(false);
        updateDot(0);
    }

    private Drawable dot(boolean filled) {
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        int size = (int) (14 * getResources().getDisplayMetrics().density);
        dot.setSize(size, size);
        dot.setColor(filled ? 0xFFFFFFFF : 0x00000000);
        dot.setStroke(size / 7, 0xFFFFFFFF);
        return dot;
    }

    void setupKeyCap(KeypadConfig config) {
        DrawableItem fillCap = config.drawables.get("fill");
        DrawableItem emptyCap = config.drawables.get("empty");
        if (fillCap != null) {
            fill = fillCap.drawable;
        }
        if (emptyCap != null) {
            empty = emptyCap.drawable;
        }
        updateDot(filled);
    }

    void updateDot(int length) {
        filled = length;
        removeAllViews();
        int size = (int) (16 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < 4; i++) {
            ImageView dot = new ImageView(getContext());
            Drawable image = i < length ? fill : empty;
            dot.setImageDrawable(image.getConstantState() != null ? image.getConstantState().newDrawable() : image);
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            addView(dot, params);
        }
    }
}
