/*
 * Logs when the app moves to the foreground and to the background. On stop it records the current
 * time in the global PasscodeHelper's pausedAt, unless that helper's skipBackgroundTracking flag
 * is set.
 */
package app.setup;

import android.util.Log;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import passcode.PasscodeHelper;
import app.AppGlobals;
import kotlin.jvm.internal.Intrinsics;

public final class AppLifecycleObserver implements DefaultLifecycleObserver {
    @Override
    public final void onStart(LifecycleOwner lifecycleOwner) {
        Log.d("BaseApp", "app moved to foreground");
    }

    @Override
    public final void onStop(LifecycleOwner lifecycleOwner) {
        Log.d("BaseApp", "app moved to background");
        PasscodeHelper adProvider = AppGlobals.adProvider;
        // checkNotNull throws if AppGlobals.adProvider has not been assigned by the time the app
        // first goes to the background.
        Intrinsics.checkNotNull(adProvider);
        Log.d("BaseAdProvider", "onMoveToBackground");
        if (adProvider.skipBackgroundTracking) {
            return;
        }
        adProvider.pausedAt = System.currentTimeMillis();
    }
}
