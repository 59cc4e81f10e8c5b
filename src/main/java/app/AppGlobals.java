package app;

import manager.BillingManager;

import passcode.PasscodeHelper;

/** The app-wide objects: the ad manager MyApp creates and the billing manager BillingConnector installs. */
public final class AppGlobals {
    public static PasscodeHelper adProvider;
    public static BillingManager billingManager;
}
