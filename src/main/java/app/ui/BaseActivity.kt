/*
 * Base screen that prepares system-bar styling, per-language context, ad consent, billing and the
 * shared ad provider, then hands layout setup to subclasses. onCreate needs a fixed order: bars
 * are styled before super.onCreate, initBinding must assign binding before setContentView reads
 * it, and initViews runs last once dialogs, consent and ads are ready. Premium state is recorded
 * in onPause and compared in onResume; when it has changed, banners, the onPremiumUpdated hook and
 * every BaseFragment's ad views are refreshed. It also starts background tasks de-duplicated by
 * id, and shows or hides a shared loading dialog. The code reads AppGlobals.adProvider and
 * AppGlobals.billingManager with !!, so both must be set before those reads.
 */
package app.ui

import androidx.appcompat.app.AppCompatActivity
import ads.AdHost
import ads.BannerAd
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.list.FingerprintDialog
import app.ui.input.DispatchRunnable
import app.util.AppUtils
import billing.BillingConnector
import androidx.viewbinding.ViewBinding
import com.rendanex.base.R
import com.rendanex.base.locker.LockService
import com.rendanex.base.ui.apps.NewAppActivity
import com.rendanex.base.ui.lockview.LockActivity
import consent.ConsentManager
import app.AppGlobals
import edge.BarStyle
import edge.BarStyleDefaults
import edge.BarsApplier
import edge.BarsApplierApi28
import edge.BarsApplierApi29
import edge.BarsApplierApi30
import edge.ScrimColors
import androidx.core.graphics.Insets
import manager.BillingManager
import passcode.PasscodeHelper
import task.TaskRunner
import ui.binding.SimpleTextBinding
import androidx.core.view.ViewCompat
import java.lang.ref.WeakReference
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.concurrent.Executors
import java.util.concurrent.Future

abstract class BaseActivity : AppCompatActivity(), AdHost, Callbacks {
    @JvmField
    var binding: ViewBinding? = null

    /**
     * Throws NullPointerException if called before initBinding has assigned binding.
     */
    fun getBinding(): ViewBinding = binding!!

    var loadingDialog: FingerprintDialog? = null

    @JvmField
    var consentManager: ConsentManager? = null

    // Set once onPostResume() has run.
    var postResumed = false

    /**
     * Created lazily by submit2 and keyed by task id. While an id is present, submit2 ignores new
     * work with that id. The weak reference keeps the map from holding the Future alive.
     */
    @JvmField
    var pendingRequests: HashMap<String, WeakReference<Future<*>>>? = null
    /**
     * Used as the only key ever written to adStateByScreen. Because that map is per instance, it
     * holds at most one entry.
     */
    val simpleName: String = javaClass.simpleName
    // Tracks simpleName -> isPremium state recorded in onPause.
    val adStateByScreen = LinkedHashMap<String, Boolean>()

    @JvmField
    var adProvider: PasscodeHelper? = null

    /**
     * Returns false for NewAppActivity and its subclasses, and true for every other screen.
     */
    override fun shouldShowAds(): Boolean {
        return this !is NewAppActivity
    }

    open fun isAdFree(): Boolean = false

    open fun showKeyboard(focusView: View) {
        // Focus comes first so the forced soft keyboard attaches to this view.
        focusView.requestFocus()
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1)
    }

    open fun applyPremium() {
        Log.d("BaseActivity", "premiumBehavior isPremium>> ")
        // No ads for premium users
        adProvider!!.enabled = false
        notifyAdBanner()
    }

    open fun checkAdConsent() {
        Log.d(
            "BaseActivity",
            "adConsentBehavior canRequestAds?= ${consentManager?.let { it.consentInfo.canRequestAds() }}"
        )
        // When consent does not yet allow ad requests, the consent flow is shown and the method
        // returns without changing the provider or banners.
        if (!consentManager!!.consentInfo.canRequestAds()) {
            consentManager!!.loadAndShowConsent(this, BaseActivityListener(this))
            return
        }
        // Ads stay enabled only for non-premium users, and only then are ads requested.
        adProvider!!.enabled = !AppGlobals.billingManager!!.isPremium()
        if (adProvider!!.enabled) {
            adProvider!!.requestAds(arrayOf(1, 3))
        }
        notifyAdBanner()
    }

    final override fun attachBaseContext(newBase: Context?) {
        if (newBase != null) {
            val pref = AppUtils.getAppDataStore(newBase)
            // A missing or null preference becomes the same empty default, which is passed
            // unchanged to createLocalizedContext.
            val lang = (pref.prefs as SharedPreferences).getString("lang_code", "") ?: ""
            super.attachBaseContext(ContextWrapper(AppUtils.createLocalizedContext(newBase, lang)))
        } else {
            super.attachBaseContext(newBase)
        }
    }

    open fun startLockScreen() {
        val intent = Intent(this, LockActivity::class.java).apply {
            // The flag constant is passed as it stands. The package name tells LockActivity which
            // app to lock.
            addFlags(1367408640)
            putExtra("arg_pkg", packageName)
        }
        startActivity(intent)
    }

    abstract fun initViews()

    abstract fun initBinding()

    open fun applyWindowInsets(windowInsetCompat: Insets, bottom: Insets) {
        // Keeps the existing left and right padding. Top padding comes from the second parameter's
        // top inset and bottom padding from the first parameter's bottom inset.
        getBinding().root.setPadding(
            getBinding().root.paddingLeft,
            bottom.top,
            getBinding().root.paddingRight,
            windowInsetCompat.bottom
        )
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        val detectDarkMode = BarStyleDefaults.detectDarkMode
        val statusBarStyle = BarStyle(0, 0, detectDarkMode)
        val navBarStyle = BarStyle(ScrimColors.light, ScrimColors.dark, detectDarkMode)
        val decorView = window.decorView
        // Both flags come from the same detector on the same resources, so they are always equal.
        val statusIsDark = detectDarkMode.invoke(decorView.resources) as Boolean
        val navIsDark = detectDarkMode.invoke(decorView.resources) as Boolean
        // Pick the system bar handling for the running API level
        val barsApplier: BarsApplier = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ->
                BarsApplierApi30()

            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ->
                BarsApplierApi29()

            Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ->
                BarsApplierApi28()

            else ->
                BarsApplier()
        }
        barsApplier.setUp(statusBarStyle, navBarStyle, window, decorView, statusIsDark, navIsDark)
        barsApplier.adjustCutoutMode(window)
        // Bar styling and cutout mode are applied to the window before super.onCreate.
        super.onCreate(savedInstanceState)

        // Orientation is locked to portrait on every API level except 26.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        // initBinding must assign binding, because the next line reads it.
        initBinding()

        setContentView(getBinding().root)
        ViewCompat.setOnApplyWindowInsetsListener(
            getBinding().root,
            BaseActivityListener(this)
        )

        loadingDialog = FingerprintDialog(this, R.style.FullScreenLoadingDialog, 1)

        // Shared consent manager, created once under its lock
        val lock = ConsentManager.lock
        var manager = ConsentManager.instance
        if (manager == null) {
            synchronized(lock) {
                manager = ConsentManager.instance
                if (manager == null) {
                    manager = ConsentManager(this)
                    ConsentManager.instance = manager
                }
            }
        }
        consentManager = manager

        // The premium check further down dereferences billingManager with !!, so onCreate depends
        // on connect having set it by then.
        if (AppGlobals.billingManager == null) {
            Log.d("BaseActivity", "onCreate Bill")
            BillingConnector.connect(this, BillingManager())
        }

        //Create Ad Provider
        val provider = AppGlobals.adProvider!!
        adProvider = provider
        Log.d("BaseAdProvider", "onAtvCreate")
        // One main-looper handler is created for the shared provider and reused by later
        // activities.
        if (provider.handler == null) {
            provider.handler = Handler(mainLooper)
        }

        // Premium users skip consent entirely; others go through the consent check, which may
        // defer ad setup.
        if (AppGlobals.billingManager!!.isPremium()) {
            applyPremium()
        } else {
            checkAdConsent()
        }

        onBackPressedDispatcher.addCallback(this, DialogConfig(this, 0))
        initViews()
    }

    final override fun onPause() {
        super.onPause()
        Log.d("BaseAdProvider", "onPause")
        // Only the first pause is recorded, so the stored value is the one this screen left with
        // until onResume removes it.
        if (!adStateByScreen.containsKey(simpleName)) {
            // Remember the premium state this screen was paused with
            adStateByScreen[simpleName] = AppGlobals.billingManager!!.isPremium()
        }
        Log.d("BaseActivity", "onPause: ${adStateByScreen.size}")
        for ((key, value) in adStateByScreen) {
            Log.d("BaseActivity", "onPause: ${key} --> $value")
        }
    }

    @Suppress("DEPRECATION")
    final override fun onPostResume() {
        super.onPostResume()
        postResumed = true
    }

    override fun onResume() {
        super.onResume()

        // The runnable is posted 100 ms later on the main looper, only while ads are enabled.
        if (adProvider!!.enabled) {
            Handler(mainLooper).postDelayed(
                DispatchRunnable(13, this),
                100L
            )
        }

        for ((key, value) in adStateByScreen) {
            Log.d("BaseActivity", "onResume: ${key} ->> $value")
        }

        // Example: paused with false, the user buys premium elsewhere, resumed with true. The
        // values differ, so banners, the hook and fragment ad views refresh. The entry is then
        // removed so the next pause records afresh.
        if (adStateByScreen.containsKey(simpleName)) {
            val last = adStateByScreen[simpleName]
            val current: Boolean = AppGlobals.billingManager!!.isPremium()
            Log.d("BaseActivity", "onResume current>> last:${last.toString()} / current  $current")
            if (adStateByScreen[simpleName] != AppGlobals.billingManager!!.isPremium()) {
                Log.d("BaseActivity", "onResume: notifyAdBanner currentAtv")
                notifyAdBanner()
                onPremiumUpdated()
                supportFragmentManager.fragments.forEach { fragment ->
                    if (fragment is BaseFragment<*, *>) {
                        fragment.updateAdViews()
                    }
                }
            }
            adStateByScreen.remove(simpleName)
        }

        // Coming to the foreground while the lock is active and the service is not paused resets
        // lastAdTime to 0, then opens the lock screen.
        if (AppUtils.isLockActive(this) && !LockService.isPaused) {
            val provider = adProvider!!
            Log.d("BaseAdProvider", "onMoveToForeground")
            provider.lastAdTime = 0L
            startLockScreen()
        }
    }

    /**
     * Called from onResume() when the premium status differs from the one recorded in onPause().
     * Override to update UI based on current premium status.
     */
    open fun onPremiumUpdated() {
        Log.d("BaseActivity", "onPremiumUpdated")
    }

    final override fun reset() {
        // Opens the system app-details settings page for this package.
        val intent = Intent().apply {
            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            data = Uri.fromParts("package", packageName, null)
        }
        startActivity(intent)
    }

    fun notifyAdBanner() {
        Log.d("BaseActivity", "notifyAdBanner")
        // Each found view is cast to BannerAd, so any view using these ids must implement it or a
        // ClassCastException is thrown.
        getIndices().forEach { id ->
            findViewById<View>(id)?.let { view ->
                // Get BannerView if exist, then set enabled state
                (view as BannerAd).setAdEnabled(adProvider!!.enabled)
            }
        }
    }

    override fun onDestroy() {
        Log.d("BaseActivity", "destroyAdsBanner: ")
        // Banners are destroyed while the views can still be found, before super.onDestroy.
        getIndices().forEach { id ->
            findViewById<View>(id)?.let { view ->
                // Get BannerView if exist
                Log.d("BaseActivity", "destroyAdsBanner: >> ${view.javaClass.simpleName}")
                (view as BannerAd).destroy()
            }
        }
        super.onDestroy()
        val provider = adProvider!!
        Log.d("BaseAdProvider", "onAtvDestroy")
        // Clears the shared provider's activity reference so it does not keep this destroyed
        // screen.
        provider.activity = null
        adStateByScreen.remove(simpleName)
    }

    final override fun submit2(id: String, action: TaskCallable) {
        val handler = Handler(Looper.getMainLooper())

        if (pendingRequests == null) {
            pendingRequests = hashMapOf()
        }
        if (pendingRequests!!.containsKey(id)) {
            return
        }
        // Each call gets a new single-thread executor, shut down once its one task ends. The
        // runner receives a main-looper handler.
        val executor = Executors.newSingleThreadExecutor()
        // The activity and id go to the runner together with a main-looper handler. shutdown lets
        // the single queued task finish and then ends the thread.
        val submit: Future<*> = executor.submit(TaskRunner(action, handler, this, id, 2))
        executor.shutdown()

        pendingRequests!![id] = WeakReference(submit)
    }

    final override fun getIndices(): IntArray {
        // Container ids searched for ad views; BaseFragment falls back to the same pair when it
        // has no host.
        return intArrayOf(
            R.id.bannerAdContainer,
            R.id.nativeAdContainer
        )
    }

    fun dismissLoading() {
        // Skips work when the dialog is already hidden or the activity is finishing; any exception
        // from dismiss is ignored.
        if (loadingDialog!!.isShowing && !isFinishing) {
            try {
                loadingDialog!!.dismiss()
            } catch (ignored: Exception) {
            }
        }
    }

    fun showLoading() {
        if (!loadingDialog!!.isShowing && !isFinishing) {
            try {
                loadingDialog!!.show()
            } catch (e: Exception) {
                Log.d("TAG", ": $e")
            }
        }
    }

    fun showDialogMessage(message: String) {
        if (!isFinishing) {
            try {
                // Shows the dialog if needed, then sets the message. An empty message hides the
                // text view. Any failure, including the binding cast, is caught and ignored.
                if (!loadingDialog!!.isShowing) {
                    loadingDialog!!.show()
                }
                val dialog = loadingDialog
                if (dialog != null) {
                    (dialog.getBinding() as SimpleTextBinding).textView.visibility =
                        if (message.isEmpty()) View.GONE else View.VISIBLE
                    (dialog.getBinding() as SimpleTextBinding).textView.text = message
                }
            } catch (ignored: Exception) {
            }
        }
    }
}
