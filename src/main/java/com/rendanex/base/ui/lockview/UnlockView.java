/*
 * Hosts either a pattern grid or a PIN pad inside one FrameLayout and passes finished input on to
 * a PinInputListener. setupView must run first: it inflates one layout, keeps references to its
 * views and attaches callback objects built with this view. applyKeyCap and hideWithDelay work
 * only on whichever view setupView created, and do nothing before it runs. hideWithDelay blocks
 * input and optionally shows an error state. It then resets the view through a runnable posted to
 * the main looper, or through an animation listener.
 */
package com.rendanex.base.ui.lockview;

import keypad.KeypadConfig;

import kotlin.jvm.internal.Intrinsics;

import app.lock.PatternResetRunnable;
import app.lock.PinInputListener;
import app.lock.PinResetAnimationListener;
import app.lock.UnlockViewHolder;
import app.tasks.DispatchTask;
import app.util.AppUtils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import com.andrognito.patternlockview.PatternLockView;
import com.andrognito.pinlockview.IndicatorDots;
import com.andrognito.pinlockview.PinLockView;

import pinlock.ShadowViewDelegate;

import pinpad.PinShuffler;

import java.util.Random;

public final class UnlockView extends FrameLayout {

    /**
     * Set only when setupView inflates the pattern layout (lockType 1); null otherwise, so after
     * setupView exactly one of this and pinLockView is non-null.
     */
    public PatternLockView patternLockView;

    /**
     * Set for every lockType other than 1, including 0 and 2; null while the pattern layout is in
     * use.
     */
    public PinLockView pinLockView;

    /**
     * Created and cleared together with pinLockView; setupView attaches it to the pad so entered
     * digits show as dots.
     */
    public IndicatorDots indicatorDots;

    /**
     * Set by the host screen (CreatePasswordActivity passes itself); null until set.
     */
    public PinInputListener listener;

    public UnlockView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    /**
     * Kotlin default-argument form: bit 1 of mask means the caller left out the runnable, so it
     * becomes null; the delay is fixed at 600 ms with animation on. Example:
     * CreatePasswordActivity passes mask 2, 2 & 1 is 0, so its runnable is kept.
     */
    public static void hideWithDefaults$default(UnlockView unlockView, Runnable runnable, int mask) {
        if ((mask & 1) != 0) {
            runnable = null;
        }
        unlockView.hideWithDelay(runnable, 600L, true);
    }

    /**
     * The same config goes to whichever view exists; the pattern view is invalidated so it redraws
     * with the new caps at once.
     */
    public final void applyKeyCap(KeypadConfig krippleBorderDrawable) {
        Intrinsics.checkNotNullParameter(krippleBorderDrawable, "cfg");
        PatternLockView patternLockView = this.patternLockView;
        if (patternLockView != null) {
            patternLockView.setupKeyCap(krippleBorderDrawable);
            patternLockView.invalidate();
        }
        PinLockView pinLockView = this.pinLockView;
        if (pinLockView != null) {
            pinLockView.setupKeyCap(krippleBorderDrawable);
        }
    }

    /**
     * The pattern branch returns early, so the PIN branch runs only when no pattern view exists.
     * When animating a PIN pad, completion is driven by the animation listener and delay is not
     * used.
     */
    public final void hideWithDelay(Runnable runnable, long delay, boolean animate) {
        PatternLockView patternLockView = this.patternLockView;
        if (patternLockView != null) {
            // Input is blocked first so no further strokes land while the reset is pending.
            patternLockView.setInputEnabled(false);
            if (animate) {
                PatternLockView patternLockView2 = this.patternLockView;
                Intrinsics.checkNotNull(patternLockView2);
                // The pattern stays in view mode 2 until the posted reset runnable fires.
                patternLockView2.setViewMode(2);
            }
            // Posting to the main looper keeps the reset on the UI thread, delay ms from now.
            new Handler(Looper.getMainLooper()).postDelayed(new PatternResetRunnable(this, animate, runnable), delay);
            return;
        }
        PinLockView pinLockView = this.pinLockView;
        if (pinLockView != null) {
            pinLockView.setEnabled(false);
            if (animate) {
                Animation loadAnimation = AnimationUtils.loadAnimation(getContext(), 2130772025);
                loadAnimation.setAnimationListener(new PinResetAnimationListener(this, runnable));
                IndicatorDots indicatorDots = this.indicatorDots;
                if (indicatorDots != null) {
                    indicatorDots.startAnimation(loadAnimation);
                    return;
                }
                return;
            }
            // Without animation the PIN reset is a DispatchTask posted to the main looper after
            // delay ms.
            new Handler(Looper.getMainLooper()).postDelayed(new DispatchTask(17, this, runnable), delay);
        }
    }

    public final PinInputListener getListener() {
        return this.listener;
    }

    public final void setListener(PinInputListener pinInputListener) {
        this.listener = pinInputListener;
    }

    /**
     * Old children and references are cleared first, so repeated calls neither stack layouts nor
     * leave a reference to a removed view.
     */
    public final void setupView(int lockType) {
        removeAllViews();
        this.pinLockView = null;
        this.indicatorDots = null;
        this.patternLockView = null;
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        AppUtils.getAppDataStore(context).isStealthEnabled();
        if (lockType == 1) {
            PatternLockView patternLockView = (PatternLockView) LayoutInflater.from(getContext())
                    .inflate(2131493069, this, true).findViewById(2131296758);
            this.patternLockView = patternLockView;
            Intrinsics.checkNotNull(patternLockView);
            Context context2 = getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
            patternLockView.setInStealthMode(AppUtils.getAppDataStore(context2).isStealthEnabled());
            PatternLockView patternLockView2 = this.patternLockView;
            Intrinsics.checkNotNull(patternLockView2);
            // A holder tied to this view joins the pattern view's listener list, so pattern events
            // reach this class.
            patternLockView2.listeners.add(new UnlockViewHolder(this));
            return;
        }
        View inflate2 = LayoutInflater.from(getContext()).inflate(2131493070, this, true);
        this.pinLockView = (PinLockView) inflate2.findViewById(2131296767);
        this.indicatorDots = (IndicatorDots) inflate2.findViewById(2131296766);
        Context context3 = getContext();
        Intrinsics.checkNotNullExpressionValue(context3, "getContext(...)");
        // In stealth mode the digit layout is shuffled again on every setupView call.
        if (AppUtils.getAppDataStore(context3).isStealthEnabled()) {
            PinLockView pinLockView = this.pinLockView;
            Intrinsics.checkNotNull(pinLockView);
            // Shuffle a copy of the keypad digits, keeping the shared default order
            int[] keySet = PinLockView.DEFAULT_KEY_SET.clone();
            Random random = new Random();
            random.nextInt();
            // Fisher–Yates over the first ten slots: step i swaps slot i with a random slot from i
            // to 9. Example: i = 0 picks from 0..9, and i = 9 can only pick 9, so the last step
            // changes nothing. The key set must hold at least ten entries.
            for (int i = 0; i < 10; i++) {
                int swapIndex = random.nextInt(10 - i) + i;
                int tmp = keySet[i];
                keySet[i] = keySet[swapIndex];
                keySet[swapIndex] = tmp;
            }
            // The order is stored on the view and, if the adapter already exists, converted by
            // adjustKeyValues and redrawn through refresh.
            pinLockView.customKeySet = keySet;
            PinShuffler adapter = pinLockView.adapter;
            if (adapter != null) {
                adapter.keyValues = PinShuffler.adjustKeyValues(keySet);
                adapter.refresh();
            }
        }
        PinLockView pinLockView5 = this.pinLockView;
        Intrinsics.checkNotNull(pinLockView5);
        // The dots are linked before the listener is set, so the first key press already has an
        // indicator to update.
        pinLockView5.indicatorDots = this.indicatorDots;
        PinLockView pinLockView6 = this.pinLockView;
        Intrinsics.checkNotNull(pinLockView6);
        pinLockView6.setPinLockListener(new ShadowViewDelegate(8, this));
    }
}
