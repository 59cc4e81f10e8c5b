package anim;

import android.view.animation.LinearInterpolator;

public final class Interpolators {
    public static final LinearInterpolator LINEAR = new LinearInterpolator();
}
