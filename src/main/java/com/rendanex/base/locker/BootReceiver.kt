package com.rendanex.base.locker

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.provider.Settings
import android.util.Log

import app.util.AppUtils

class BootReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        Log.d("BootReceiver", "onReceive: $context")
        // The auto-start flag is written on every boot broadcast, before either path below runs.
        context ?: return
        (AppUtils.getAppDataStore(context).prefs as SharedPreferences).edit()
            .putBoolean("issue_auto_start", true).apply()
        // With overlay permission the error screen opens at once. Without it, a WakeupReceiver
        // broadcast is scheduled 1000 ms later instead.
        if (Settings.canDrawOverlays(context)) {
           AppUtils.startErrorActivity(context, null)
        } else {
            Log.d("WakeupUtil", "wakeupDelay: 1000")
            val manager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            val broadcast = PendingIntent.getBroadcast(
                context, 0, Intent(context, WakeupReceiver::class.java),
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
            manager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 1000L, broadcast)
        }
    }
}
