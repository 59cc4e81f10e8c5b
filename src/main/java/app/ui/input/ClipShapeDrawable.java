/*
 * Draws a shape with a rectangular hole: drawShape cuts clipRect out of the canvas before drawing,
 * and setClipRect moves the hole and redraws.
 */
package app.ui.input;

import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import shape.ShapeDrawableBase;
import shape.ShapeDrawableState;

public final class ClipShapeDrawable extends ShapeDrawableBase {
   public static final int DEFAULT_VALUE = 0;
   public ClipShapeDrawableState state;

   @Override
   public final void drawShape(Canvas canvas) {
      // An empty rectangle, for example after setClipRect(0, 0, 0, 0), draws the whole shape and
      // skips the save and restore.
      if(this.state.clipRect.isEmpty()) {
         super.drawShape(canvas);
      } else {
         // Save and restore keep the clip-out from affecting anything drawn on this canvas
         // afterwards.
         canvas.save();
         canvas.clipOutRect(this.state.clipRect);
         super.drawShape(canvas);
         canvas.restore();
      }
   }

   @Override
   public final Drawable mutate() {
      // The new state holds the same RectF instance, so the clip rectangle is still shared with
      // drawables on the old state.
      ClipShapeDrawableState copy = new ClipShapeDrawableState(this.state);
      this.state = copy;
      return (Drawable)this;
   }

   public final void setClipRect(float left, float top, float right, float bottom) {
      RectF rect = this.state.clipRect;
      if(left != rect.left || top != rect.top || right != rect.right || bottom != rect.bottom) {
         rect.set(left, top, right, bottom);
         this.invalidateSelf();
      }
   }

   public ClipShapeDrawable(ShapeDrawableState drawableState) {
      super(drawableState);
   }
}
