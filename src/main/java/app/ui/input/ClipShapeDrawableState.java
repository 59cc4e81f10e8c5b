/*
 * Holds the shape state plus the clip rectangle for ClipShapeDrawable, and creates drawables bound
 * to it.
 */
package app.ui.input;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import shape.ShapeDrawableState;
import com.google.android.material.shape.ShapeAppearanceModel;

public final class ClipShapeDrawableState extends ShapeDrawableState {
   public final RectF clipRect;

   public ClipShapeDrawableState(ShapeAppearanceModel shapeAppearanceModel, RectF clipRect) {
      super(shapeAppearanceModel);
      this.clipRect = clipRect;
   }

   @Override
   public final Drawable newDrawable() {
      ClipShapeDrawable drawable = new ClipShapeDrawable(this);
      // The drawable gets this very state rather than a copy, so all drawables made from one state
      // share clipRect until mutate replaces the state.
      drawable.state = this;
      drawable.invalidateSelf();
      return (Drawable)drawable;
   }

   public ClipShapeDrawableState(ClipShapeDrawableState other) {
      super(other);
      // Copies the reference, not the rectangle.
      this.clipRect = other.clipRect;
   }
}
