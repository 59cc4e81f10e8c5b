package com.rendanex.base.locker;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import app.util.AppUtils;

public final class WakeupReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {

        // Stays null when context is null, so the log then reads "onReceive: null".
        Boolean serviceRunning = null;
        StringBuilder builder = (new StringBuilder()).append("onReceive: ");
        if (context != null) {
            serviceRunning = AppUtils.isLockActive(context);
        }

        Log.d("WakeupReceiver", builder.append(serviceRunning).toString());
        // The service is started only with a context and only when the lock service reports
        // stopped.
        if (context != null && AppUtils.isLockServiceStopped(context)) {

            Throwable wakeException = null;
            try {
                Intent serviceIntent = new Intent(context, LockService.class);
                context.startForegroundService(serviceIntent);
            } catch (Exception wakeEx) {
                wakeException = wakeEx;
            }

            // A start failure is not rethrown; its message is passed to the error screen instead.
            if (wakeException != null) {
                AppUtils.startErrorActivity(context, wakeException.getMessage());
            }
        }

    }
}
