package com.rendanex.base.locker

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log

/**
 * Same request code and target as the other WakeupReceiver alarms, so this alarm replaces any
 * alarm already set for that PendingIntent instead of adding another.
 */
class AppUpdateReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        context ?: return
        // Wake the app up again 5 seconds after the update
        Log.d("WakeupUtil", "wakeupDelay: " + 5000L)
        val manager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val broadcast = PendingIntent.getBroadcast(
            context, 0, Intent(context, WakeupReceiver::class.java),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        manager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 5000L, broadcast)
    }
}
