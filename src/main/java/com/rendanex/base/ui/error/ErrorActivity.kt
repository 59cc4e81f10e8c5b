package com.rendanex.base.ui.error

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Intent
import android.support.v4.media.session.a_2
import android.util.Log
import android.view.View
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView

import app.ui.BaseActivity
import app.ui.actions.ErrorClickListener
import app.util.AppUtils

import com.rendanex.base.R
import com.rendanex.base.locker.WakeupReceiver
import com.rendanex.base.ui.splash.WelcomeActivity

import crash.CrashReporter

import ui.binding.TextActionBinding

class ErrorActivity : BaseActivity() {

    /**
     * When the lock service is stopped, this schedules a WakeupReceiver broadcast in 1000 ms. It
     * always returns false.
     */
    override fun isAdFree(): Boolean {
        if (AppUtils.isLockServiceStopped(this)) {
            Log.d("WakeupUtil", "wakeupDelay: " + 1000L)
            val manager = getSystemService(ALARM_SERVICE) as AlarmManager
            val broadcast = PendingIntent.getBroadcast(
                this, 0, Intent(this, WakeupReceiver::class.java),
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
            manager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 1000L, broadcast)
        }
        return false
    }

    override fun shouldShowAds(): Boolean {
        return false
    }


    /**
     * Each lookup sets id first, so on failure the exception names the first missing view. All
     * three views are required.
     */
    override fun initBinding() {
        val view = layoutInflater.inflate(2131492895, null, false)
        var id = 2131296400
        val titleText = a_2.e(view, 2131296400) as AppCompatTextView?
        if (titleText != null) {
            id = 2131296407
            val actionButton = a_2.e(view, 2131296407) as AppCompatButton?
            if (actionButton != null) {
                id = 2131296943
                val subtitleText = a_2.e(view, 2131296943) as AppCompatTextView?
                if (subtitleText != null) {
                    binding = TextActionBinding(view as RelativeLayout, titleText, actionButton, subtitleText)
                    return
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun initViews() {
        val err = intent.getStringExtra("arg_err")
        // Both null and empty error text hide the subtitle. Otherwise the subtitle shows the
        // localized title, a colon and the error.
        if (err.isNullOrEmpty()) {
            (binding as TextActionBinding).subtitleText.visibility = View.GONE
        } else {
            val mgs = "${getString(R.string.error_tittle)}: $err"
            (binding as TextActionBinding).subtitleText.text = mgs
        }
        val controller = CrashReporter.getInstance().core.controller
        // The report controller's result is set to true every time this screen initialises.
        controller.reportAction.setResult(true)
        val task = controller.reportsHandled.task
        (binding as TextActionBinding).actionButton.setOnClickListener(ErrorClickListener(this, 0))
        (binding as TextActionBinding).titleText.setOnClickListener(
            ErrorClickListener(this, 1)
        )
    }

    override fun onResume() {
        super.onResume()
        // Once the lock is active again, this screen hands over to WelcomeActivity and finishes,
        // so it does not stay in the back stack.
        if (AppUtils.isLockActive(this)) {
            startActivity(Intent(this, WelcomeActivity::class.java))
            finish()
        }
    }

    companion object {
        const val NO_FLAGS = 0
    }
}
