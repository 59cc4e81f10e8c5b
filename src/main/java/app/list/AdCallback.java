/*
 * Routes an ad-load outcome to one screen, chosen by the mode given at construction: 0 for the app
 * list activity, 1 for the protected apps fragment, 2 for the setup activity, and any other value
 * for the theme creator activity. Every callback casts owner to the type its mode expects, so mode
 * and owner must agree or a ClassCastException follows. On failure, the app list falls back to the
 * passcode helper's show call and the theme creator updates its premium dialog. On success, each
 * screen either shows the ad or posts follow-up work to its UI thread.
 */
package app.list;

import android.app.Activity;
import android.app.Dialog;
import android.util.Log;

import androidx.lifecycle.Z_2;

import com.rendanex.base.ui.apps.AppListActivity;
import com.rendanex.base.ui.setup.SetupActivity;
import com.rendanex.base.ui.theme.creator.ThemeCreatorActivity;

import app.ads.AdLoadListener;
import passcode.PasscodeHelper;
import app.feature.ServiceHolder;
import app.lock.ui.ProtectedAppsFragment;
import app.theme.creator.ThemeCreatorAdListener;
import app.ui.OptionDialog;
import app.ui.input.DispatchRunnable;
import ui.binding.CardProgressBinding;
import kotlin.jvm.internal.Intrinsics;

public final class AdCallback implements AdLoadListener {

    /**
     * Selects the branch in both callbacks and never changes after construction.
     */
    public final int mode;

    /**
     * Screen the callbacks act on; its runtime type must match what mode expects.
     */
    public final Object owner;

    public AdCallback(int mode, Object obj) {
        this.mode = mode;
        this.owner = obj;
    }

    private final void onLoadStart() {
    }

    private final void onLoadEnd() {
    }

    @Override
    public final void onAdFailed() {
        // Modes 1 and 2 ignore a failure entirely, so only their onAdReady branches do any work.
        switch (mode) {
            case 0: {
                final AppListActivity activity = (AppListActivity) this.owner;
                // A finishing activity is left untouched, so a late callback does not dismiss or
                // show anything on a closing screen.
                if (!activity.isFinishing()) {
                    activity.dismissLoading();
                    Log.d("AppListActivity", "unlockInterFullAd: ");
                    PasscodeHelper passcodeHelper = activity.adProvider;
                    // adProvider must already be set on the activity; checkNotNull throws if it is
                    // null.
                    Intrinsics.checkNotNull(passcodeHelper);

                    passcodeHelper.show(activity, new Z_2(4, activity));
                    break;
                }
                break;
            }
            case 1:
            case 2:
                break;
            default: {
                Log.d("ThemeCreatorActivity", "onAdFailed: ");
                final ThemeCreatorActivity themeCreatorActivity = (ThemeCreatorActivity) this.owner;
                Dialog dialog = themeCreatorActivity.premiumDialog;
                // The caption is updated only while the premium dialog is still showing; if the
                // dialog was closed, the failure leaves no trace apart from the log line.
                if (dialog != null && dialog.isShowing()) {
                    OptionDialog term = themeCreatorActivity.premiumDialog;
                    Intrinsics.checkNotNull(term);
                    ((CardProgressBinding) term.getBinding()).captionView.setText(2131820753);
                    CardProgressBinding binding = (CardProgressBinding) term.getBinding();
                    int color = term.getContext().getColor(2131100445);
                    binding.captionView.setTextColor(color);
                    ((CardProgressBinding) term.getBinding()).progressBar.setVisibility(8);
                    break;
                }
                break;
            }
        }

    }

    @Override
    public final void onAdReady() {
        switch (mode) {
            case 0: {
                final AppListActivity activity = (AppListActivity) this.owner;
                if (!activity.isFinishing()) {
                    activity.dismissLoading();
                    PasscodeHelper passcodeHelper = activity.adProvider;
                    Intrinsics.checkNotNull(passcodeHelper);
                    passcodeHelper.showAd(activity, new ServiceHolder(27, activity));
                    break;
                }
                break;
            }
            case 1: {
                // The ready time is stored on the fragment before anything else, so it is recorded
                // even when the fragment has no activity to post to.
                long currentTimeMillis = System.currentTimeMillis();
                ProtectedAppsFragment protectedAppsFragment = (ProtectedAppsFragment) this.owner;
                protectedAppsFragment.lastLockTime = currentTimeMillis;
                Activity d = protectedAppsFragment.getActivity();
                // getActivity returns null for a detached fragment, and in that case no UI work is
                // posted.
                if (d != null) {
                    d.runOnUiThread(new DispatchRunnable(16, protectedAppsFragment));
                    break;
                }
                break;
            }
            case 2: {
                final Activity activity2 = (SetupActivity) this.owner;
                // runOnUiThread runs the runnable at once if called on the main thread and
                // otherwise queues it there.
                activity2.runOnUiThread(new DispatchRunnable(22, activity2));
                break;
            }
            default: {
                Log.d("ThemeCreatorActivity", "onAdReady: ");
                final ThemeCreatorActivity themeCreatorActivity = (ThemeCreatorActivity) this.owner;
                Dialog dialog = themeCreatorActivity.premiumDialog;
                // The dialog is closed only if it is showing, but the ad is requested in both
                // cases.
                if (dialog != null && dialog.isShowing()) {
                    Dialog dialog2 = themeCreatorActivity.premiumDialog;
                    Intrinsics.checkNotNull(dialog2);
                    dialog2.dismiss();
                }
                PasscodeHelper passcodeHelper2 = themeCreatorActivity.adProvider;
                Intrinsics.checkNotNull(passcodeHelper2);
                passcodeHelper2.showAd(themeCreatorActivity, new ThemeCreatorAdListener(themeCreatorActivity, 0));
                break;
            }
        }

    }
}
