package billing;

import android.content.Context;

import app.AppGlobals;

import manager.BillingManager;

public final class BillingConnector {
    /** Installs manager as the app's billing manager, unless one is installed already, and connects it. */
    public static void connect(Context context, BillingManager manager) {
        if (AppGlobals.billingManager == null) {
            AppGlobals.billingManager = manager;
            manager.connect(context);
        }
    }
}
