/*
 * Static setup only: class initialisation sets DEFAULT_VALUE to zero, reads Interpolators.LINEAR,
 * and creates a main-looper Handler with a MessageCallback, keeping no reference to it.
 */
package util.handler;

import android.os.Handler;
import android.os.Looper;
import android.view.animation.LinearInterpolator;

import anim.Interpolators;

import callback.MessageCallback;

public abstract class MainHandler {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        // reading the interpolator makes sure its holder is initialised
        LinearInterpolator interpolator = Interpolators.LINEAR;
        new Handler(Looper.getMainLooper(), new MessageCallback(1));
    }
}
