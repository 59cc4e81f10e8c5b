/*
 * Supplies the floating action button behaviour for platforms with native elevation: the shadow
 * comes from the view's own elevation and translationZ, so the compat shadow hooks are left empty.
 * setElevationAnimators builds a StateListAnimator from createElevationAnimator for each view
 * state and installs it only while the view still holds the animator this object last installed.
 * setBackgroundDrawable layers an optional border under the shape drawable, wraps them in a ripple
 * and stores the result as backgroundDrawable, and setRippleColor later recolours that ripple in
 * place. Padding comes either from compat padding or from growing an undersized view up to
 * minSize.
 */
package material.fab;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import com.google.android.material.ripple.RippleUtils;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

import java.util.ArrayList;
import java.util.Objects;

public final class LollipopFabImpl extends FloatingActionButtonImpl {
    /**
     * Holds the animator last installed by setElevationAnimators, and is null until then.
     * Comparing it with the view's current animator shows whether other code has replaced it.
     */
    public StateListAnimator stateListAnimator;

    public LollipopFabImpl(FloatingActionButton view, ShadowViewDelegate shadowViewDelegate) {
        super(view, shadowViewDelegate);
    }

    @Override
    public final float getElevation() {
        return view.getElevation();
    }

    @Override
    public final void setElevationAnimators(float elevation, float hoveredFocusedTranslationZ, float pressedTranslationZ) {
        FloatingActionButton fab = view;
        // Rebuilds only when the view still carries the animator held here. If other code has put
        // a different animator on the view, that animator is kept and only the shadow update below
        // runs.
        if (fab.getStateListAnimator() == stateListAnimator) {
            StateListAnimator animator = new StateListAnimator();
            AnimatorSet set = createElevationAnimator(elevation, pressedTranslationZ);
            // StateListAnimator runs the first state set that matches, so pressed is added before
            // the others. Focused, hovered and enabled all share hoveredFocusedTranslationZ.
            animator.addState(PRESSED_STATE, set);
            AnimatorSet set2 = createElevationAnimator(elevation, hoveredFocusedTranslationZ);
            animator.addState(FOCUSED_STATE, set2);
            AnimatorSet set3 = createElevationAnimator(elevation, hoveredFocusedTranslationZ);
            animator.addState(HOVERED_STATE, set3);
            AnimatorSet set4 = createElevationAnimator(elevation, hoveredFocusedTranslationZ);
            animator.addState(ENABLED_STATE, set4);
            // The animating state sets elevation at once and then eases translationZ back to 0
            // over 100 ms, played one after the other rather than together.
            AnimatorSet set5 = new AnimatorSet();
            ArrayList<Animator> list = new ArrayList<>();
            list.add(ObjectAnimator.ofFloat(fab, "elevation", elevation).setDuration(0));
            list.add(ObjectAnimator.ofFloat(fab, View.TRANSLATION_Z, 0f).setDuration(100));
            set5.playSequentially(list.toArray(new Animator[0]));
            set5.setInterpolator(MOTION_INTERPOLATOR);
            animator.addState(ANIMATING_STATE, set5);
            // Added last, so it only applies when no earlier state set matches. It drops both
            // elevation and translationZ to 0.
            AnimatorSet set6 = createElevationAnimator(0f, 0f);
            animator.addState(EMPTY_STATE, set6);
            stateListAnimator = animator;
            fab.setStateListAnimator(animator);
        }
        // The shadow is refreshed whenever padding applies, even when the animator was not
        // rebuilt.
        if (shouldAddPadding()) {
            updateShadow();
        }
    }

    @Override
    public final void onPaddingUpdated() {
    }

    @Override
    public final void onCompatShadowChanged() {
    }

    @Override
    public final void setBackgroundDrawable(ColorStateList backgroundTint, PorterDuff.Mode backgroundTintMode, ColorStateList rippleColor, int borderWidth) {
        Drawable drawable = null;
        // A missing shapeAppearance fails here with a NullPointerException before any drawable is
        // built.
        ShapeAppearanceModel shapeAppearanceModel = (ShapeAppearanceModel) Objects.requireNonNull(shapeAppearance);
        shapeDrawable = new TintableShapeDrawable(shapeAppearanceModel);
        shapeDrawable.setTintList(backgroundTint);
        // A null tint mode leaves the drawable's current mode in place.
        if (backgroundTintMode != null) {
            shapeDrawable.setTintMode(backgroundTintMode);
        }
        shapeDrawable.initializeElevationOverlay(view.getContext());
        // With a positive width the border is drawn in a LayerDrawable. A width of zero or less
        // clears borderDrawable and uses the shape drawable alone.
        if (borderWidth > 0) {
            Context context = view.getContext();
            BorderDrawable border = new BorderDrawable((ShapeAppearanceModel) Objects.requireNonNull(shapeAppearance));
            border.topOuterStrokeColor = context.getColor(2131099755);
            border.topInnerStrokeColor = context.getColor(2131099754);
            border.bottomOuterStrokeColor = context.getColor(2131099752);
            border.bottomInnerStrokeColor = context.getColor(2131099753);
            float width = borderWidth;
            // Nothing is redrawn when the width is unchanged. Otherwise the stroke is the width
            // times 1.3333, so a width of 3 gives a stroke of about 4.0, and the shader is marked
            // for rebuilding.
            if (border.borderWidth != width) {
                border.borderWidth = width;
                border.paint.setStrokeWidth(width * 1.3333F);
                border.invalidateShader = true;
                border.invalidateSelf();
            }
            if (backgroundTint != null) {
                // Takes the tint for the border's current drawable state, falling back to the
                // previous colour when the list has no entry for that state.
                border.currentBorderTintColor = backgroundTint.getColorForState(border.getState(), border.currentBorderTintColor);
            }
            border.borderTint = backgroundTint;
            border.invalidateShader = true;
            border.invalidateSelf();
            borderDrawable = border;
            Drawable rawDrawable = (Drawable) Objects.requireNonNull(borderDrawable);
            MaterialShapeDrawable shape = (MaterialShapeDrawable) Objects.requireNonNull(shapeDrawable);
            // The border is the first layer, so the shape drawable is painted on top of it.
            Drawable[] layers = {rawDrawable, shape};
            drawable = new LayerDrawable(layers);
        } else {
            borderDrawable = null;
            drawable = shapeDrawable;
        }
        ColorStateList rippleColorStateList = RippleUtils.sanitizeRippleDrawableColor(rippleColor);
        // With a null mask, the ripple is masked against the content layers built above.
        rippleDrawable = new RippleDrawable(rippleColorStateList, drawable, null);
        backgroundDrawable = rippleDrawable;
    }

    @Override
    public final void onElevationsChanged() {
        updateShadow();
    }

    @Override
    public final void onStateChanged(int[] state) {
    }

    @Override
    public final void setRippleColor(ColorStateList rippleColor) {
        Drawable drawable = rippleDrawable;
        // Recolours the ripple created by setBackgroundDrawable. Before one exists, the superclass
        // handles the colour.
        if (drawable instanceof RippleDrawable) {
            ((RippleDrawable) drawable).setColor(RippleUtils.sanitizeRippleDrawableColor(rippleColor));
            return;
        }
        super.setRippleColor(rippleColor);
    }

    @Override
    public final boolean shouldAddPadding() {
        FloatingActionButton fab = view;
        // Padding is needed when compat padding is on, or when addPadding is set and the view is
        // smaller than minSize.
        return ((FloatingActionButton) shadowHost.view).getUseCompatPadding()
                || (
                addPadding
                        && sizeOf(fab) < minSize
        );
    }

    @Override
    public final void getPadding(Rect rect) {
        if (((FloatingActionButton) shadowHost.view).getUseCompatPadding()) {
            super.getPadding(rect);
        } else if (addPadding && sizeOf(view) < minSize) {
            // Splits the shortfall evenly and rounds down. A 40 px view with a minSize of 48 gets
            // 4 px on each side, and a shortfall of 7 gives 3.
            int padding = (minSize - sizeOf(view)) / 2;
            rect.set(padding, padding, padding, padding);
        } else {
            rect.set(0, 0, 0, 0);
        }
    }

    /**
     * Sets elevation instantly and, at the same time, animates translationZ to the given value
     * over 100 ms. Because each ObjectAnimator has a single value, it starts from the view's
     * current property when it begins.
     */
    public final AnimatorSet createElevationAnimator(float elevation, float hoverFocusTranslationZ) {
        AnimatorSet set = new AnimatorSet();
        FloatingActionButton fab = view;

        float[] elevationValues;
        elevationValues = new float[]{elevation};

        set
                .play(ObjectAnimator.ofFloat(fab, "elevation", elevationValues)
                        .setDuration(0L))
                .with(ObjectAnimator.ofFloat(fab, View.TRANSLATION_Z, new float[]{hoverFocusTranslationZ}).setDuration(100L));

        set.setInterpolator(MOTION_INTERPOLATOR);

        return set;
    }
}
