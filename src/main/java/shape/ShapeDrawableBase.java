package shape;

import android.graphics.Canvas;

import com.google.android.material.shape.MaterialShapeDrawable;

public class ShapeDrawableBase extends MaterialShapeDrawable {
    public ShapeDrawableBase(ShapeDrawableState state) {
        super(state.shapeAppearanceModel);
    }

    @Override
    public void draw(Canvas canvas) {
        drawShape(canvas);
    }

    public void drawShape(Canvas canvas) {
        super.draw(canvas);
    }
}
