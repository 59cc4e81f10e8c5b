// Stands in for com.lyft.android.scissors2.CropView (library not served here): an ImageView that shows
// its bitmap behind a centred viewport of the given width / height ratio; the image is moved by
// dragging and scaled by pinching, always covering the viewport. a(canvas) draws it as shown.
package com.lyft.android.scissors2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

import cropping.CropViewport;

public class CropView extends ImageView {
    /** The shown bitmap. */
    public Bitmap E;
    public CropViewport A = new CropViewport();
    private float ratio = 1f;
    private float scale = 1f;
    private float minScale = 1f;
    private float offsetX;
    private float offsetY;
    private float lastX;
    private float lastY;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint shade = new Paint();
    private final ScaleGestureDetector scaler;

    public CropView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaler = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                scale = Math.max(minScale, Math.min(scale * detector.getScaleFactor(), minScale * 10));
                limit();
                return true;
            }
        });
    }

    public void setViewportRatio(float ratio) {
        this.ratio = ratio;
        fit();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        E = drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap() : null;
        if (A != null) {
            fit();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fit();
    }

    private void fit() {
        int w = getWidth();
        int h = getHeight();
        if (w == 0 || h == 0 || !(ratio > 0)) {
            return;
        }
        if (w > h * ratio) {
            A.viewportHeight = h;
            A.viewportWidth = Math.round(h * ratio);
        } else {
            A.viewportWidth = w;
            A.viewportHeight = Math.round(w / ratio);
        }
        if (E != null) {
            minScale = Math.max((float) A.viewportWidth / E.getWidth(), (float) A.viewportHeight / E.getHeight());
            scale = minScale;
        }
        offsetX = 0;
        offsetY = 0;
        invalidate();
    }

    private void limit() {
        if (E != null) {
            float maxX = Math.max(0, (E.getWidth() * scale - A.viewportWidth) / 2);
            float maxY = Math.max(0, (E.getHeight() * scale - A.viewportHeight) / 2);
            offsetX = Math.max(-maxX, Math.min(offsetX, maxX));
            offsetY = Math.max(-maxY, Math.min(offsetY, maxY));
        }
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaler.onTouchEvent(event);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_MOVE && event.getPointerCount() == 1 && !scaler.isInProgress()) {
            offsetX += event.getX() - lastX;
            offsetY += event.getY() - lastY;
            limit();
        }
        lastX = event.getX();
        lastY = event.getY();
        return true;
    }

    /** Draws the bitmap as it is placed in the view. */
    public void a(Canvas canvas) {
        if (E == null) {
            return;
        }
        Matrix matrix = new Matrix();
        matrix.postTranslate(-E.getWidth() / 2f, -E.getHeight() / 2f);
        matrix.postScale(scale, scale);
        matrix.postTranslate(getWidth() / 2f + offsetX, getHeight() / 2f + offsetY);
        canvas.drawBitmap(E, matrix, paint);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (E == null) {
            super.onDraw(canvas);
            return;
        }
        a(canvas);
        float left = (getWidth() - A.viewportWidth) / 2f;
        float top = (getHeight() - A.viewportHeight) / 2f;
        shade.setColor(0x99000000);
        canvas.drawRect(0, 0, getWidth(), top, shade);
        canvas.drawRect(0, top + A.viewportHeight, getWidth(), getHeight(), shade);
        canvas.drawRect(0, top, left, top + A.viewportHeight, shade);
        canvas.drawRect(left + A.viewportWidth, top, getWidth(), top + A.viewportHeight, shade);
    }
}
