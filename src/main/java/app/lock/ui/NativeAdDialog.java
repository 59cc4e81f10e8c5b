/*
 * Shows a dialog with a native ad banner and one action button. inflateView builds the binding,
 * and setupViews requests an ad only when the shared ad provider reports a native ad ready.
 * dismiss destroys the banner before the dialog closes.
 */
package app.lock.ui;

import ui.binding.NativeBannerButtonBinding;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;

import app.ui.BindingDialog;

import app.ui.DialogDismissListener;

import app.ui.input.ActionClickListener;

import app.AppGlobals;

import com.rendanex.ad.view.NativeBanner;

public final class NativeAdDialog extends BindingDialog {
    public HomeExitListener exitListener;
    public boolean forceDismiss;

    @Override
    public final void inflateView() {
        View inflate = getLayoutInflater().inflate(2131492942, null, false);
        // i holds the id being looked up, so the exception names the first view that is missing.
        int i = 2131296388;
        AppCompatButton appCompatButton = (AppCompatButton) android.support.v4.media.session.a_2.e(inflate, 2131296388);
        if (appCompatButton != null) {
            i = 2131296710;
            NativeBanner nativeBanner = (NativeBanner) android.support.v4.media.session.a_2.e(inflate, 2131296710);
            if (nativeBanner != null) {
                this.binding = new NativeBannerButtonBinding((RelativeLayout) inflate, appCompatButton, nativeBanner);
                return;
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public NativeAdDialog(Context context, int i) {
        super(context, i);
    }

    /**
     * Destroys the banner first, which reads the binding, so dismiss must not run before
     * inflateView.
     */
    @Override
    public final void dismiss() {
        ((NativeBannerButtonBinding) getBinding()).nativeBanner.destroy();
        super.dismiss();
    }

    @Override // app.ui.BindingDialog
    public final void setupViews() {
        // When no native ad is ready the banner is only disabled and no ad is requested.
        if (AppGlobals.adProvider.nativeReady) {
            ((NativeBannerButtonBinding) getBinding()).nativeBanner.setAdEnabled(true);
            AppGlobals.adProvider.showBanner(((NativeBannerButtonBinding) getBinding()).nativeBanner);
        } else {
            ((NativeBannerButtonBinding) getBinding()).nativeBanner.setAdEnabled(false);
        }
        // Dismissal and the action button are routed to DialogDismissListener and
        // ActionClickListener, each given this dialog.
        setOnDismissListener(new DialogDismissListener(this, 1));
        ((NativeBannerButtonBinding) getBinding()).actionButton.setOnClickListener(new ActionClickListener(6, this));
    }

    @Override // app.ui.BindingDialog
    public final int[] getWindowSize() {
        // Both dimensions are -1, handed to BindingDialog's window sizing as they are.
        return new int[]{-1, -1};
    }
}
