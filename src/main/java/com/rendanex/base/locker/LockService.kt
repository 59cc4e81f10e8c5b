package com.rendanex.base.locker

import android.app.AlarmManager
import android.app.PendingIntent
import android.app.Service
import android.app.usage.UsageStatsManager
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import android.util.Log

import app.preview.SwitchRunnable
import app.util.AppUtils

import receiver.PauseStateReceiver

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import android.os.Build
import com.rendanex.base.R

import device.DeviceUtils

/**
 * Foreground service that owns the monitor loop, the close-dialogs receiver and the repeating
 * WakeupReceiver alarm. The companion fields are shared by the whole process.
 */
class LockService() : Service() {


    @JvmField
    var startTime = 0L
    @JvmField
    var lockedPackage: String? = null
    @JvmField
    var usageStatsManager: UsageStatsManager? = null
    @JvmField
    var handler: Handler? = null
    @JvmField
    val checkIntervalMs = 500L
    @JvmField
    val systemPackages = arrayListOf<String>()
    @JvmField
    var currentPackage = ""
    @JvmField
    val closeDialogsReceiver = PauseStateReceiver(2, this, false)
    @JvmField
    val monitorTask = SwitchRunnable(2, this)
    override fun onBind(intent: Intent?) = null

    override fun onCreate() {
        super.onCreate()
        Log.d("LockService", "onCreate: ")
        val str = getString(R.string.n_l_t)
        // Goes foreground before any other setup. Id 10091 is the one to reuse when updating or
        // removing this notification.
        startForeground(
            10091, AppUtils.createLockNotification(
                R.drawable.ic_lock_white_24dp, this, str
            )
        )
        handler = Handler(Looper.getMainLooper())
        usageStatsManager = getSystemService(USAGE_STATS_SERVICE) as UsageStatsManager
        // The first monitor run happens 1000 ms after creation on the main looper, not after
        // checkIntervalMs.
        handler!!.postDelayed(monitorTask, 1000)
        startTime = System.currentTimeMillis()
        val filter = IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)
        if (Build.VERSION.SDK_INT >= 33) registerReceiver(closeDialogsReceiver, filter, RECEIVER_EXPORTED) else registerReceiver(closeDialogsReceiver, filter)
        // Only on MIUI is the security-center app-details screen resolved. Every package able to
        // handle it goes into systemPackages, so elsewhere the list stays empty.
        val miui = mutableListOf<Intent>()
        if (DeviceUtils.isMiui()) {
            val intent = Intent()
            intent.setClassName(
                "com.miui.securitycenter",
                "com.miui.appmanager.ApplicationsDetailsActivity"
            )
            intent.putExtra("extra_pkgname", packageName)
            miui.add(intent)
        }
        for (intent in miui) {
            val app = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
            for (info in app) {
                val i = info.activityInfo ?: continue
                val pKName = i.packageName ?: continue
                Log.d("LockService", "loadSystemPkgLock: $pKName")
                systemPackages.add(pKName)
            }
        }
        // Repeating wakeup every minute
        Log.d("WakeupUtil", "startWakeupLoop: ")
        val manager = getSystemService(ALARM_SERVICE) as AlarmManager
        val broadcast = PendingIntent.getBroadcast(
            this, 0, Intent(this, WakeupReceiver::class.java),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        // Fires now, then every 60000 ms. It shares its PendingIntent with the one-shot wakeups,
        // so a later set() on that intent replaces this repeating alarm.
        manager.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(), 60000L, broadcast)
    }

    override fun onDestroy() {
        // Balances the registration made in onCreate. Removing monitorTask keeps the loop from
        // running after destroy.
        unregisterReceiver(closeDialogsReceiver)
        handler?.removeCallbacks(monitorTask)
        isRunning = false
        usageStatsManager = null
        Log.d("LockService", "onDestroy: ")
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Log.d("LockService", "onStartCommand: ")
        // The lockstarted broadcast goes out on every start, including a start that carries
        // arg_stop.
        LocalBroadcastManager.getInstance(this).sendBroadcast(Intent(packageName + ".lockstarted"))
        if (intent != null) {
            if (intent.getBooleanExtra("arg_stop", false)) {
                Log.d("LockService", "onStartCommand: debug fore stop")
                stopSelf()
            }
        }
        return START_STICKY
    }

    /**
     * When the task is removed, a wakeup is scheduled 1000 ms later. Because it uses the shared
     * PendingIntent, it replaces the one-minute repeating alarm.
     */
    override fun onTaskRemoved(rootIntent: Intent?) {
        Log.d("LockService", "onTaskRemoved: ")
        Log.d("WakeupUtil", "wakeupDelay: " + 1000L)
        val manager = getSystemService(ALARM_SERVICE) as AlarmManager
        val broadcast = PendingIntent.getBroadcast(
            this, 0, Intent(this, WakeupReceiver::class.java),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        manager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 1000L, broadcast)
    }

    companion object {
        @JvmField
        var isRunning: Boolean = false
        @JvmField
        var loopCount: Int = 0
        @JvmField
        var isPaused: Boolean = false
        @JvmField
        var lastWakeTime: Long = 0L
        @JvmField
        val serviceRegistry: LinkedHashMap<Any, Any> = LinkedHashMap()
    }

}
