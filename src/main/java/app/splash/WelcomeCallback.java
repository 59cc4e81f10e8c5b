/*
 * Moves the welcome flow on after a consent form closes and after launched screens return.
 * onConsentResult, whatever the type, starts one-time ad client setup on a background thread for
 * users who are not premium and may be shown ads, and sends everyone else to gotoNext; it does
 * nothing once the activity is finishing. onActivityResult picks by type: type 0 calls gotoNext,
 * and any other type either shows the setup form's submit button or opens the home screen and
 * finishes.
 */
package app.splash;

import kotlin.jvm.internal.Intrinsics;

import passcode.PasscodeHelper;

import manager.BillingManager;

import privacy.ConsentListener;
import consent.ConsentManager;

import app.ads.ActivityFunction;

import app.tasks.DispatchTask;

import android.content.Intent;
import android.util.Log;

import com.rendanex.base.ui.home.HomeActivity;
import com.rendanex.base.ui.splash.WelcomeActivity;

import config.RequestConfig;

import form.FormResult;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import java.util.ArrayList;

import mobile.AdClient;

import ui.binding.LoadingFormBinding;

import app.AppGlobals;

public final class WelcomeCallback implements ActivityResultCallback, ConsentListener {

    /**
     * 0 for the result of the screen launched by WelcomeTask, 1 for the setup screen launched by
     * WelcomeClickListener; onConsentResult ignores it.
     */
    public final int type;
    public final WelcomeActivity activity;

    public WelcomeCallback(WelcomeActivity welcomeActivity, int i) {
        this.type = i;
        this.activity = welcomeActivity;
    }

    @Override
    public final void onConsentResult(FormResult formResult) {
        WelcomeActivity welcomeActivity = this.activity;
        int i = WelcomeActivity.DEFAULT_REQUEST;
        if (!welcomeActivity.isFinishing()) {
            // AppGlobals.billingManager and the activity's consentManager and adProvider must be
            // non-null on this path, or checkNotNull throws.
            BillingManager consentState = AppGlobals.billingManager;
            Intrinsics.checkNotNull(consentState);
            if (!consentState.isPremium()) {
                ConsentManager consentManager = welcomeActivity.consentManager;
                Intrinsics.checkNotNull(consentManager);
                if (consentManager.consentInfo.canRequestAds()) {
                    PasscodeHelper passcodeHelper = welcomeActivity.adProvider;
                    Intrinsics.checkNotNull(passcodeHelper);
                    ActivityFunction activityFunction = new ActivityFunction(2, welcomeActivity);
                    // getAndSet sets the flag and returns its earlier value, so only the first
                    // call sets up the ad client; every later call runs the callback at once with
                    // TRUE.
                    if (passcodeHelper.initialized.getAndSet(true)) {
                        activityFunction.invoke(Boolean.TRUE);
                        return;
                    }
                    ArrayList arrayList = new ArrayList();
                    // The test device list holds the fixed id and the id from configStore, copied
                    // into a new list for the RequestConfig.
                    arrayList.add("B3EEABB8EE11C2BE770B684D95219ECB");
                    arrayList.add(passcodeHelper.configStore.testDeviceId());
                    ArrayList arrayList2 = new ArrayList();
                    arrayList2.clear();
                    arrayList2.addAll(arrayList);
                    RequestConfig requestConfig = new RequestConfig(arrayList2);
                    AdClient client = AdClient.getInstance();
                    client.getClass();
                    // The new request config replaces the client's current one while the client's
                    // lock is held.
                    synchronized (client.lock) {
                        RequestConfig previous = client.requestConfig;
                        client.requestConfig = requestConfig;
                        if (client.delegate != null) {
                            previous.getClass();
                        }
                    }
                    // Setup runs on a new thread named as shown, with DispatchTask holding the
                    // helper and the callback; this method returns without waiting for it.
                    new Thread(new DispatchTask(2, passcodeHelper, activityFunction), "init_admod").start();
                    return;
                }
            }
            welcomeActivity.gotoNext();
        }
    }

    @Override
    public final void onActivityResult(Object obj) {
        WelcomeActivity welcomeActivity = this.activity;
        switch (this.type) {
            case 0:
                ActivityResult result = (ActivityResult) obj;
                int i = WelcomeActivity.DEFAULT_REQUEST;
                Intrinsics.checkNotNullParameter(result, "it");
                welcomeActivity.gotoNext();
                return;
            default:
                ActivityResult result2 = (ActivityResult) obj;
                int i2 = WelcomeActivity.DEFAULT_REQUEST;
                Intrinsics.checkNotNullParameter(result2, "it");
                Log.d("WelcomeActivity", "registerPolicyLauncher: ");
                // Visibility 0 is View.VISIBLE; the shown submit button lets the user open setup
                // again, and WelcomeClickListener type 0 hides it when launching.
                if (welcomeActivity.shouldShowSetup()) {
                    ((LoadingFormBinding) welcomeActivity.getBinding()).submitButton.setVisibility(0);
                    return;
                } else {
                    Log.d("WelcomeActivity", "gotoMain: ");
                    welcomeActivity.startActivity(new Intent(welcomeActivity, HomeActivity.class));
                    welcomeActivity.finish();
                    return;
                }
        }
    }
}
