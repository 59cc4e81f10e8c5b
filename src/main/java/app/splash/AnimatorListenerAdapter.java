/*
 * Routes animator callbacks by type. Type 0 targets a WelcomeActivity: when the animation ends it
 * shows the activity's adProvider content, or moves on if the activity is finishing. Every other
 * type targets a LoadingDialog and reveals its action button at the end. For type 0, cancel,
 * repeat and start only null-check the animator; for other types they do nothing.
 */
package app.splash;

import kotlin.jvm.internal.Intrinsics;

import passcode.PasscodeHelper;

import app.ui.pager.LoadingDialog;

import ui.binding.LoadingBannerBinding;

import android.animation.Animator;

import com.bumptech.glide.g_2;
import com.rendanex.base.ui.splash.WelcomeActivity;

public final class AnimatorListenerAdapter implements Animator.AnimatorListener {

    /**
     * Picks the branch in each callback and fixes which class target must be; a mismatch throws
     * ClassCastException when onAnimationEnd casts it.
     */
    public final int type;
    public final Object target;

    public AnimatorListenerAdapter(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    private final void discardAnimation(Animator animator) {
    }

    private final void discardAnimationEnd(Animator animator) {
    }

    private final void discardAnimationUpdate(Animator animator) {
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(animator, "p0");
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(animator, "p0");
                WelcomeActivity welcomeActivity = (WelcomeActivity) this.target;
                // While the activity is live, adProvider must be set (checkNotNull throws
                // otherwise) and is shown with a callback that holds the activity; a finishing
                // activity goes straight to gotoNext.
                if (!welcomeActivity.isFinishing()) {
                    PasscodeHelper passcodeHelper = welcomeActivity.adProvider;
                    Intrinsics.checkNotNull(passcodeHelper);
                    passcodeHelper.show(welcomeActivity, new g_2(26, welcomeActivity));
                    return;
                }
                welcomeActivity.gotoNext();
                return;
            default:
                ((LoadingBannerBinding) ((LoadingDialog) this.target).getBinding()).actionButton.setVisibility(0);
                return;
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(animator, "p0");
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(animator, "p0");
                return;
            default:
                return;
        }
    }
}
