package animation;

import android.animation.TimeInterpolator;

import com.google.android.material.animation.AnimationUtils;

public final class AnimationInterpolators {
    public static final TimeInterpolator FADE = AnimationUtils.LINEAR_INTERPOLATOR;
    public static final TimeInterpolator SCALE = AnimationUtils.LINEAR_OUT_SLOW_IN_INTERPOLATOR;
}
