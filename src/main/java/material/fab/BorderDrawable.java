package material.fab;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.google.android.material.shape.ShapeAppearanceModel;

public final class BorderDrawable extends Drawable {
    public final ShapeAppearanceModel shapeAppearanceModel;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int topOuterStrokeColor;
    public int topInnerStrokeColor;
    public int bottomOuterStrokeColor;
    public int bottomInnerStrokeColor;
    public int currentBorderTintColor;
    public ColorStateList borderTint;
    public float borderWidth;
    public boolean invalidateShader = true;

    public BorderDrawable(ShapeAppearanceModel shapeAppearanceModel) {
        this.shapeAppearanceModel = shapeAppearanceModel;
        this.paint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void draw(Canvas canvas) {
        RectF bounds = new RectF(getBounds());
        float inset = this.borderWidth / 2;
        bounds.inset(inset, inset);
        this.paint.setColor(this.currentBorderTintColor);
        float radius = this.shapeAppearanceModel.getTopLeftCornerSize().getCornerSize(bounds);
        canvas.drawRoundRect(bounds, radius, radius, this.paint);
    }

    @Override
    public void setAlpha(int alpha) {
        this.paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(android.graphics.ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return this.borderWidth > 0 ? PixelFormat.TRANSLUCENT : PixelFormat.TRANSPARENT;
    }
}
