/*
 * Runs one welcome-flow step chosen by type: 0 loads the ad consent, 1 moves on with gotoNext, and
 * any other type decides what follows a ready ad. WelcomeAdListener posts types 1 and 2 to the UI
 * thread.
 */
package app.splash;

import remoteconfig.RemoteConfig;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;

import com.rendanex.base.ui.pro.UpgradeActivity;
import com.rendanex.base.ui.splash.WelcomeActivity;

import androidx.activity.result.contract.ActivityResultContracts;

import androidx.activity.result.ActivityResultLauncher;

public final class WelcomeTask implements Runnable {
    public final int type;
    public final WelcomeActivity activity;

    public WelcomeTask(WelcomeActivity welcomeActivity, int i) {
        this.type = i;
        this.activity = welcomeActivity;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                WelcomeActivity.loadAdConsent(this.activity);
                return;
            case 1:
                WelcomeActivity welcomeActivity = this.activity;
                int i = WelcomeActivity.DEFAULT_REQUEST;
                welcomeActivity.gotoNext();
                return;
            default:
                WelcomeActivity welcomeActivity2 = this.activity;
                // A true remote flag runs the splash animation with 1000 and skips the other
                // checks; otherwise an intent extra set to true also goes straight to gotoNext.
                if (RemoteConfig.getInstance().getBoolean("app_lock_enable_splash_ad")) {
                    int i2 = WelcomeActivity.DEFAULT_REQUEST;
                    welcomeActivity2.startAnimation(1000);
                    return;
                }
                Intent intent = welcomeActivity2.getIntent();
                if (intent != null && intent.getBooleanExtra("arg_ignore_premium", false)) {
                    welcomeActivity2.gotoNext();
                    return;
                }
                // Registered on first use and reused; when the launched screen returns,
                // WelcomeCallback type 0 calls gotoNext.
                if (welcomeActivity2.notificationLauncher == null) {
                    welcomeActivity2.notificationLauncher = (ActivityResultLauncher) welcomeActivity2.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new WelcomeCallback(welcomeActivity2, 0));
                }
                ActivityResultLauncher launcher = welcomeActivity2.notificationLauncher;
                Intrinsics.checkNotNull(launcher);
                launcher.launch(new Intent(welcomeActivity2, UpgradeActivity.class));
                return;
        }
    }
}
