package app.ui;

import android.content.DialogInterface;

import app.lock.ui.NativeAdDialog;
import ui.binding.NativeBannerButtonBinding;

/**
 * Kind 1: the home exit dialog closed. Its exit button hands its view on, so the home screen
 * finishes; any other close hands on null, so the home screen loads a fresh ad.
 */
public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final Object target;
    public final int kind;

    public DialogDismissListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        NativeAdDialog adDialog = (NativeAdDialog) this.target;
        if (adDialog.exitListener != null) {
            adDialog.exitListener.onClick(adDialog.forceDismiss
                    ? ((NativeBannerButtonBinding) adDialog.getBinding()).actionButton : null);
        }
    }
}
