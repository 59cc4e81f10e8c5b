package material.fab;

import android.animation.TimeInterpolator;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;

import com.google.android.material.animation.AnimationUtils;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.ripple.RippleUtils;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

public abstract class FloatingActionButtonImpl {
    public static final TimeInterpolator MOTION_INTERPOLATOR = AnimationUtils.FAST_OUT_LINEAR_IN_INTERPOLATOR;
    public static final int[] PRESSED_STATE = {android.R.attr.state_pressed, android.R.attr.state_enabled};
    public static final int[] HOVERED_STATE = {android.R.attr.state_hovered, android.R.attr.state_focused, android.R.attr.state_enabled};
    public static final int[] FOCUSED_STATE = {android.R.attr.state_focused, android.R.attr.state_enabled};
    public static final int[] ENABLED_STATE = {android.R.attr.state_enabled};
    public static final int[] ANIMATING_STATE = {android.R.attr.state_enabled, android.R.attr.state_activated};
    public static final int[] EMPTY_STATE = new int[0];

    public final FloatingActionButton view;
    public final ShadowViewDelegate shadowHost;
    public ShapeAppearanceModel shapeAppearance;
    public MaterialShapeDrawable shapeDrawable;
    public BorderDrawable borderDrawable;
    public Drawable rippleDrawable;
    public Drawable backgroundDrawable;
    public boolean addPadding = true;
    public int minSize;

    public FloatingActionButtonImpl(FloatingActionButton view, ShadowViewDelegate shadowViewDelegate) {
        this.view = view;
        this.shadowHost = shadowViewDelegate;
    }

    public static int sizeOf(FloatingActionButton fab) {
        if (fab.getCustomSize() != 0) {
            return fab.getCustomSize();
        }
        Resources resources = fab.getResources();
        return resources.getDimensionPixelSize(fab.getSize() == FloatingActionButton.SIZE_MINI
                ? com.google.android.material.R.dimen.design_fab_size_mini
                : com.google.android.material.R.dimen.design_fab_size_normal);
    }

    public abstract float getElevation();

    public abstract void setElevationAnimators(float elevation, float hoveredFocusedTranslationZ, float pressedTranslationZ);

    public abstract void onPaddingUpdated();

    public abstract void onCompatShadowChanged();

    public abstract void setBackgroundDrawable(ColorStateList backgroundTint, PorterDuff.Mode backgroundTintMode, ColorStateList rippleColor, int borderWidth);

    public abstract void onElevationsChanged();

    public abstract void onStateChanged(int[] state);

    public abstract boolean shouldAddPadding();

    public void setRippleColor(ColorStateList rippleColor) {
        if (this.rippleDrawable instanceof RippleDrawable) {
            ((RippleDrawable) this.rippleDrawable).setColor(RippleUtils.sanitizeRippleDrawableColor(rippleColor));
        }
    }

    public void getPadding(Rect rect) {
        int padding = shouldAddPadding() ? Math.max(0, (this.minSize - sizeOf(this.view)) / 2) : 0;
        rect.set(padding, padding, padding, padding);
    }

    public final void updateShadow() {
        Rect rect = new Rect();
        getPadding(rect);
        this.view.setPadding(rect.left, rect.top, rect.right, rect.bottom);
        onPaddingUpdated();
    }
}
