/*
 * Handles a click on the error screen in one of two ways chosen by mode. Mode 0 relaunches
 * WelcomeActivity with an extra asking it to ignore premium, then closes the error activity. Any
 * other mode closes the activity, but first, when AppUtils reports the lock service stopped while
 * a password and locked apps exist, it arms a one-second RTC_WAKEUP alarm aimed at WakeupReceiver.
 */
package app.ui.actions

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import app.util.AppUtils
import com.rendanex.base.locker.WakeupReceiver
import com.rendanex.base.ui.error.ErrorActivity
import com.rendanex.base.ui.splash.WelcomeActivity

class ErrorClickListener(
    val activity: ErrorActivity,
    val mode: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                val intent = Intent(activity, WelcomeActivity::class.java).apply {
                    putExtra("arg_ignore_premium", true)
                }
                activity.startActivity(intent)
                // Finishing right after startActivity leaves the welcome screen in place of the
                // error screen rather than stacked on top of it.
                activity.finish()
            }

            else -> {
                if (AppUtils.isLockServiceStopped(activity)) {
                    // Schedule a wakeup broadcast one second from now
                    Log.d("WakeupUtil", "wakeupDelay: 1000")
                    val alarmManager = activity.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                    // Request code 0 with FLAG_UPDATE_CURRENT yields the same PendingIntent on
                    // every click, so setting the alarm again replaces the pending wakeup instead
                    // of adding a second one.
                    val broadcast = PendingIntent.getBroadcast(
                        activity,
                        0,
                        Intent(activity, WakeupReceiver::class.java),
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )
                    alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 1000L, broadcast)
                }
                activity.finish()
            }
        }
    }
}
