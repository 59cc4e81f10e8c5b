/*
 * Handles the three buttons of a RateAppDialog, chosen by kind. Kind 0 moves the next rating
 * prompt to TimeUtils.toMillis(3) after now, kind 1 stores -1 through setAskRateAt, and any other
 * kind leaves the stored value alone. Every kind then dismisses the dialog.
 */
package app.lock.ui;

import android.content.Context;
import android.view.View;

import app.util.AppUtils;

import prefs.SharedPrefsHolder;

import time.TimeUtils;
import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements View.OnClickListener {
    public final int kind;
    public final RateAppDialog dialog;

    public DialogClickListener(RateAppDialog rateAppDialog, int i) {
        this.kind = i;
        this.dialog = rateAppDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        RateAppDialog rateAppDialog = this.dialog;
        // kind is fixed at construction; RateAppDialog.setupViews creates kinds 0, 1 and 2 for its
        // first, second and third buttons.
        switch (i) {
            case 0:
                Context context = rateAppDialog.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                SharedPrefsHolder appDataStore = AppUtils.getAppDataStore(context);
                long currentTimeMillis = System.currentTimeMillis();
                // Ask again later
                appDataStore.setAskRateAt(TimeUtils.toMillis(3) + currentTimeMillis);
                rateAppDialog.dismiss();
                return;
            case 1:
                Context context2 = rateAppDialog.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                AppUtils.getAppDataStore(context2).setAskRateAt(-1L);
                rateAppDialog.dismiss();
                return;
            default:
                rateAppDialog.dismiss();
                return;
        }
    }
}
