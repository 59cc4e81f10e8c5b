// Stands in for com.shuhart.stepview.StepView (library not served here): numbered step circles joined
// by lines; steps before the current one (or all, once done) are drawn as passed. The step count is
// the layout's app:sv_stepsNumber, 2 when absent.
package com.shuhart.stepview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class StepView extends View {
    /** All steps done. */
    public boolean k0;
    private final int steps;
    private int currentStep;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public StepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int count = 2;
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("sv_stepsNumber".equals(attrs.getAttributeName(i))) {
                count = attrs.getAttributeIntValue(i, 2);
            }
        }
        steps = Math.max(1, count);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public int getCurrentStep() {
        return currentStep;
    }

    public void go(int step, boolean animate) {
        if (step >= 0 && step < steps) {
            currentStep = step;
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (40 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getHeight() / 3f;
        float gap = (getWidth() - 2 * radius) / Math.max(1, steps - 1);
        float y = getHeight() / 2f;
        paint.setStrokeWidth(radius / 6);
        paint.setTextSize(radius);
        for (int i = 0; i < steps; i++) {
            float x = steps == 1 ? getWidth() / 2f : radius + gap * i;
            boolean passed = k0 || i < currentStep;
            int color = passed || i == currentStep ? 0xFF2E7D32 : 0xFF9E9E9E;
            paint.setColor(color);
            if (i > 0) {
                canvas.drawLine(x - gap + radius, y, x - radius, y, paint);
            }
            paint.setStyle(i == currentStep && !k0 ? Paint.Style.STROKE : Paint.Style.FILL);
            canvas.drawCircle(x, y, radius, paint);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(i == currentStep && !k0 ? color : 0xFFFFFFFF);
            canvas.drawText(passed ? "\u2713" : String.valueOf(i + 1), x, y + radius / 3, paint);
        }
    }
}
