package com.bumptech.glide;

import android.app.Activity;
import android.widget.Toast;

import com.rendanex.base.ui.lockview.LockActivity;
import com.rendanex.base.ui.pro.UpgradeActivity;
import com.rendanex.base.ui.splash.WelcomeActivity;

import androidx.lifecycle.Z_2;

import app.tasks.DispatchTask;

import android.util.Log;

import callback.ResultCallback;
import unlock.AuthCallback;

/**
 * Continuations chosen by kind x for target y. After an ad: 3, 4 and 10 finish the screen, 26
 * leaves the splash. 14: the lock screen's fingerprint result. 19: only carries the password
 * screen for its lock-type chooser. 22: the upgrade screen's billing connection.
 * The one-argument form holds the products of a product details query.
 */
public final class g_2 implements ResultCallback, AuthCallback, k1.b_2, o.n_2 {
    public final int x;
    public final Object y;

    public g_2(int x, Object y) {
        this.x = x;
        this.y = y;
    }

    public g_2(Z_2 queryBuilder) {
        this(13, queryBuilder.y);
    }

    @Override
    public final void r(k1.d_2 billingResult) {
        Log.d("UpgradeActivity", "onBillingSetupFinished " + billingResult);
        UpgradeActivity activity = (UpgradeActivity) y;
        activity.runOnUiThread(new DispatchTask(20, activity, billingResult));
    }

    @Override
    public final void s() {
        Log.d("UpgradeActivity", "onBillingServiceDisconnected");
    }

    @Override
    public final void onResult() {
        switch (x) {
            case 26:
                ((WelcomeActivity) y).gotoNext();
                return;
            default:
                ((Activity) y).finish();
        }
    }

    @Override
    public final void onDialogShown() {
    }

    @Override
    public final void onProgress() {
        ((LockActivity) y).onUnlockSuccess();
    }

    @Override
    public final void onDialogError(Exception exception) {
        Toast.makeText((LockActivity) y, 2131820789, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onShowFailed() {
        Toast.makeText((LockActivity) y, 2131820771, Toast.LENGTH_SHORT).show();
    }
}
