package com.rendanex.base.ui.splash

import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.support.v4.media.session.a_2
import android.util.Log
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Z_2

import app.splash.WelcomeCallback
import app.splash.WelcomeClickListener
import app.util.AppUtils

import client.ConnectionClient

import androidx.core.content.ContextCompat
import com.rendanex.base.data.AppDatabase
import com.rendanex.base.data.AppDatabase_Impl
import com.rendanex.base.ui.home.HomeActivity
import com.rendanex.base.ui.setup.SetupActivity

import app.AppGlobals
import device.DeviceUtils

import androidx.room.RoomSQLiteQuery
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.ActivityResultLauncher
import app.splash.AnimatorListenerAdapter
import ui.binding.LoadingFormBinding

import app.ui.BaseActivity

class WelcomeActivity : BaseActivity() {

    companion object {
        const val DEFAULT_REQUEST = 0

        @JvmStatic
        fun loadAdConsent(activity: WelcomeActivity) {
            Log.d("WelcomeActivity", "loadAndShowAdConsent")
            activity.consentManager!!
                .loadAndShowConsent(activity, WelcomeCallback(activity, 2))
        }

        @JvmStatic
        fun hasInternet(context: Context): Boolean {
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = cm.activeNetwork
            val capabilities = cm.getNetworkCapabilities(activeNetwork)
            if (capabilities != null) {
                if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                    Log.i("Internet", "NetworkCapabilities.TRANSPORT_CELLULAR")
                    return true
                } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                    Log.i("Internet", "NetworkCapabilities.TRANSPORT_WIFI")
                    return true
                } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                    Log.i("Internet", "NetworkCapabilities.TRANSPORT_ETHERNET")
                    return true
                }
            }
            return false
        }
    }


    @JvmField
    var setupLauncher: ActivityResultLauncher<Intent>? = null
    @JvmField
    var notificationLauncher: ActivityResultLauncher<Intent>? = null
    @JvmField
    var animationDuration = 0

    override fun shouldShowAds(): Boolean {
        return false
    }

    override fun checkAdConsent() {
        Log.d("WelcomeActivity", "adConsentBehavior ignore")
    }

    /**
     * Each lookup sets i first, so the exception names the first missing view. The view checked at
     * 2131296937 is required but not kept in the binding.
     */
    override fun initBinding() {
        val view = layoutInflater.inflate(2131493071, null, false)
        var i = 2131296413
        val submitButton = a_2.e(view, 2131296413) as AppCompatButton?
        if (submitButton != null) {
            i = 2131296775
            val progressBar = a_2.e(view, 2131296775) as ProgressBar?
            if (progressBar != null) {
                i = 2131296937
                if ((a_2.e(view, 2131296937) as TextView?) != null) {
                    i = 2131296948
                    val statusView = a_2.e(view, 2131296948) as TextView?
                    if (statusView != null) {
                        i = 2131296955
                        val titleView = a_2.e(view, 2131296955) as AppCompatTextView?
                        if (titleView != null) {
                            binding = LoadingFormBinding(
                                view as LinearLayout, submitButton, progressBar, statusView, titleView
                            )
                            return
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(i)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun startLockScreen() {
        Log.d("WelcomeActivity", "seflLock: igonre")
    }

    override fun applyPremium() {
        Log.d("WelcomeActivity", "premiumBehavior ignore")
    }

    override fun initViews() {
        val now = System.currentTimeMillis()
        // ask_rate_at is written only while it is still 0, so it keeps the time of the first run
        // that reached this screen.
        val first = (AppUtils.getAppDataStore(this).prefs as SharedPreferences).getLong("ask_rate_at", 0)
        if (first == 0L) {
            AppUtils.getAppDataStore(this).setAskRateAt(now)
        }
        setupLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), WelcomeCallback(this, 1) as ActivityResultCallback<ActivityResult>)

        notificationLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), WelcomeCallback(this, 0) as ActivityResultCallback<ActivityResult>)
        (binding as LoadingFormBinding).submitButton.setOnClickListener(WelcomeClickListener(this, 0))
        (binding as LoadingFormBinding).titleView.setOnClickListener(
            WelcomeClickListener(
                this, 1
            )
        )
        // Without a network the connection step is skipped and the title is shown in place of the
        // progress bar.
        if (hasInternet(this)) {
            // consentHolder must be set whenever a network is available; a null value throws here.
            val holder = AppGlobals.billingManager!!
            val callback = Z_2(26, this)
            (holder.client as ConnectionClient).connect(callback)
        } else {
            setLoading(false)
        }
    }

    /**
     * i is the duration in milliseconds. For example, 1500 runs values 0 to 800 over 1.5 s,
     * speeding up toward the end.
     */
    fun startAnimation(i: Int) {
        Log.d("WelcomeActivity", "startAnimation:$i")
        val anim = ValueAnimator.ofInt(0, 800)
        anim.duration = i.toLong()
        anim.interpolator = AccelerateInterpolator()
        anim.addListener(AnimatorListenerAdapter(0, this))
        anim.start()
    }

    /**
     * titleView and progressBar are always toggled as a pair, so exactly one of them is visible.
     */
    fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            (binding as LoadingFormBinding).titleView.visibility = View.INVISIBLE
            (binding as LoadingFormBinding).progressBar.visibility = View.VISIBLE
        } else {
            (binding as LoadingFormBinding).titleView.visibility = View.VISIBLE
            (binding as LoadingFormBinding).progressBar.visibility = View.INVISIBLE
        }
    }


    /**
     * Setup is needed if any of these holds: APP_ITEMS is empty, POST_NOTIFICATIONS is not
     * granted, or on MIUI auto-start is not allowed. For example, 3 items with the permission
     * granted on a non-MIUI device returns false.
     */
    fun shouldShowSetup(): Boolean {
        val dao = AppDatabase.getInstance(this).appItemDao()
        val query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM APP_ITEMS", 0)
        val db = dao.database as AppDatabase_Impl
        db.assertNotMainThread()
        val cursor = db.query(query)
        // The finally block closes the cursor and releases the query even if reading fails. An
        // empty result counts as 0 items.
        val appCount = try {
            if (cursor.moveToFirst()) cursor.getInt(0) else 0
        } finally {
            cursor.close()
            query.release()
        }
        val hasCount = appCount > 0
        val hasPerm =
            ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED
        val miui = !DeviceUtils.isMiui() || DeviceUtils.hasMiuiPermission(this)
        return !hasCount || !hasPerm || !miui
    }

    fun gotoNext() {
        (binding as LoadingFormBinding).progressBar.visibility = View.GONE
        (binding as LoadingFormBinding).statusView.visibility = View.GONE
        Log.d("WelcomeActivity", "next")

        // setupLauncher is rebuilt if it was cleared. The setup path leaves this activity open,
        // while the home path finishes it so back does not return here.
        if (shouldShowSetup()) {
            if (setupLauncher == null) {
                setupLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), WelcomeCallback(this, 1) as ActivityResultCallback<ActivityResult>)

            }
            setupLauncher!!.launch(Intent(this, SetupActivity::class.java))
            return
        }
        Log.d("WelcomeActivity", "gotoMain: ")
        startActivity(Intent(this, HomeActivity::class.java))
        finish()

    }

    override fun onDestroy() {
        // Clears the launchers, whose callbacks were built with this activity, once it is
        // destroyed.
        setupLauncher = null
        notificationLauncher = null
        val holder = AppGlobals.billingManager
        holder?.apply {
            if (activity == null) {
                activity = null
            }
        }
        super.onDestroy()
    }
}
