/*
 * Loading dialog with a native ad banner, a progress bar, a percentage text and an action button.
 * The button starts hidden until loading completes. setupViews labels the button, applies the ad
 * setting and records the start time. setProgress shows intermediate values, capped at 85.
 * animateProgress finishes the bar, either at once or through a two-second animation, depending on
 * how long the dialog has been set up. dismiss destroys the banner before closing.
 */
package app.ui.pager;

import kotlin.jvm.internal.Intrinsics;

import app.splash.AnimatorListenerAdapter;
import app.ui.BindingDialog;
import app.ui.input.ActionClickListener;
import app.ui.input.AnimatorUpdateDispatcher;

import com.rendanex.base.R;

import app.AppGlobals;

import ui.binding.LoadingBannerBinding;

import passcode.PasscodeHelper;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.rendanex.ad.view.NativeBanner;

public final class LoadingDialog extends BindingDialog {
    /**
     * Stays 0 until setupViews runs; while it is 0, animateProgress always takes the animated
     * path.
     */
    public long startTime;
    public final ValueCallback listener;
    public final int textRes;
    /**
     * Last string passed to animateProgress.
     */
    public String progressText;

    public LoadingDialog(Context context, ValueCallback valueCallback, int actionTextRes) {
        super(context, 2131886107);
        Intrinsics.checkNotNullParameter(context, "context");
        this.listener = valueCallback;
        this.textRes = actionTextRes;
        this.progressText = "";
    }

    @Override
    public final void inflateView() {
        View view = this.getLayoutInflater().inflate(2131492943, null, false);
        // id always holds the last looked-up view ID, so the error message names the first view
        // that is missing.
        int id = R.id.nativeBanner;
        NativeBanner nativeBanner = (NativeBanner) android.support.v4.media.session.a_2.e(view, id);
        if (nativeBanner != null) {
            id = R.id.action_button;
            AppCompatButton button = (AppCompatButton) android.support.v4.media.session.a_2.e(view, id);
            if (button != null) {
                id = R.id.loading_bar;
                ProgressBar progressBar = (ProgressBar) android.support.v4.media.session.a_2.e(view, id);
                if (progressBar != null) {
                    id = R.id.message_text;
                    AppCompatTextView textView = (AppCompatTextView) android.support.v4.media.session.a_2.e(view, id);
                    if (textView != null) {
                        this.binding = new LoadingBannerBinding((RelativeLayout) view, nativeBanner, button, progressBar, textView);
                        return;
                    }
                }
            }
        }
        // For example, if message_text is absent, the exception names that resource.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @Override
    public final void dismiss() {
        ((LoadingBannerBinding) this.getBinding()).nativeBanner.destroy();
        // The banner is destroyed first, while the binding is still available.
        super.dismiss();
    }

    @Override
    public final void setupViews() {
        ((LoadingBannerBinding) this.getBinding()).actionButton.setText(this.textRes);
        PasscodeHelper helper = AppGlobals.adProvider;
        // Fails if AppGlobals.adProvider has not been set before the dialog is set up.
        Intrinsics.checkNotNull(helper);
        ((LoadingBannerBinding) this.getBinding()).nativeBanner.setAdEnabled(helper.enabled);
        ((LoadingBannerBinding) this.getBinding()).actionButton.setOnClickListener(new ActionClickListener(14, this));
        this.startTime = System.currentTimeMillis();
    }

    public final void animateProgress(String str) {
        this.progressText = str;
        // Example: with setup at time t, a call at t+6500 ms jumps straight to 100% and reveals
        // the button. A call at t+3000 ms animates from the current value instead.
        if (this.startTime != 0L && System.currentTimeMillis() - this.startTime >= 6000L) {
            ((LoadingBannerBinding) this.getBinding()).messageText.setText("100%");
            ((LoadingBannerBinding) this.getBinding()).loadingBar.setProgress(100);
            ((LoadingBannerBinding) this.getBinding()).actionButton.setVisibility(0);
            return;
        }
        // Animates from the bar's current value, for example 85, up to 100 over 2000 ms. The
        // update and end listeners both receive this dialog.
        ValueAnimator animator = ValueAnimator.ofInt(new int[]{((LoadingBannerBinding) this.getBinding()).loadingBar.getProgress(), 100});
        animator.setDuration(2000);
        animator.addUpdateListener(new AnimatorUpdateDispatcher(1, this));
        animator.addListener(new AnimatorListenerAdapter(1, this));
        animator.start();
    }

    public final void setProgress(int progress) {
        // Example: 92 becomes 85 and 40 stays 40, so setProgress never reports completion; only
        // animateProgress reaches 100.
        if (progress >= 85) {
            progress = 85;
        }
        ((LoadingBannerBinding) this.getBinding()).messageText.setText(progress + "%");
        ((LoadingBannerBinding) this.getBinding()).loadingBar.setProgress(progress);
    }
}
