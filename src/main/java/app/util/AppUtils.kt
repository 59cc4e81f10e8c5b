/*
 * Gathers stateless helpers for the app-lock feature. Lock-state checks combine
 * LockService.isRunning with the stored password and the locked-app count in AppDatabase, reading
 * both fresh on each call. Other helpers launch the error screen and post the ongoing lock
 * notification; the notification's channel is registered while the notification is built, before
 * it is posted. Further helpers do pure calculations for RecyclerView scrollbars, duration
 * packing, hashing and string abbreviation, and a few adapt platform APIs through reflection or
 * androidx conventions.
 */
package app.util

import androidx.core.app.NotificationCompat
import java.util.concurrent.TimeUnit
import kotlin.time.DurationUnit
import kotlin.time.toTimeUnit
import kotlinx.coroutines.Deferred
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import com.rendanex.base.locker.LockService
import com.rendanex.base.ui.error.ErrorActivity
import com.rendanex.base.ui.splash.WelcomeActivity
import prefs.SharedPrefsHolder
import androidx.recyclerview.widget.OrientationHelper
import java.lang.reflect.InvocationHandler
import java.lang.reflect.InvocationTargetException
import java.util.Locale
import kotlin.math.max
import kotlin.math.min
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.CancellationException
import androidx.recyclerview.widget.RecyclerView
import com.rendanex.base.data.AppDatabase

object AppUtils {

    @JvmStatic
    fun getAppDataStore(context: Context): SharedPrefsHolder {
        // Passing applicationContext means the holder never receives an activity context; a new
        // holder is built on every call.
        return SharedPrefsHolder(context.applicationContext)
    }

    @JvmStatic
    fun isValidPath(path: String): Boolean = path.isNotEmpty()

    @JvmStatic
    fun isPreKey(key: String): Boolean {
        // This is a substring test anywhere in the key, so both "a_pre" and "x_prefix" match.
        return key.contains("_pre")
    }

    @JvmStatic
    fun isLockActive(context: Context): Boolean {
        // Returns early while the service is down, which skips the preference and database reads.
        if (!LockService.isRunning)
            return false
        val appsLockData = getAppDataStore(context)
        // Active means running, a non-empty password and at least one locked app; because &&
        // short-circuits, the database count runs only when a password is set.
        return appsLockData.getPassword().isNotEmpty() && AppDatabase.getInstance(context).appItemDao()
            .countLockedApps() > 0
    }

    @JvmStatic
    fun isLockServiceStopped(context: Context): Boolean {
        // Mirrors isLockActive: true only when the service is not running yet the lock is
        // configured, which is the case ErrorClickListener answers by scheduling a wakeup.
        if (LockService.isRunning)
            return false
        val appsLockData = getAppDataStore(context)
        return appsLockData.getPassword().isNotEmpty() && AppDatabase.getInstance(context).appItemDao()
            .countLockedApps() > 0
    }

    @JvmStatic
    fun hasRecentUsage(context: Context): Boolean {
        // Any exception, including a failed cast of the system service, turns into false instead
        // of propagating.
        return try {
            val usm = context.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
            val stats = usm.queryUsageStats(
                UsageStatsManager.INTERVAL_BEST,
                System.currentTimeMillis() - 1000 * 60 * 10, // Last 10 minutes
                System.currentTimeMillis()
            )
            // Any record returned for the window counts as recent use; an empty list gives false.
            stats.isNotEmpty()
        } catch (e: Exception) {
            false
        }
    }

    @JvmStatic
    fun startErrorActivity(context: Context, error: String?) {
        val intent = Intent(context, ErrorActivity::class.java).apply {
            // NEW_TASK lets a non-activity context start the screen, CLEAR_TASK combined with it
            // empties the task so the error screen stands alone, and NO_HISTORY with
            // EXCLUDE_FROM_RECENTS keeps it out of the back stack and the recents list.
            addFlags(
                Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_PREVIOUS_IS_TOP or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS or
                    Intent.FLAG_ACTIVITY_CLEAR_TASK
            )
            // A null error falls back to a string resource, so the extra is never null.
            putExtra("arg_err", error ?: context.getString(2131820826))
        }
        context.startActivity(intent)
    }

    fun setViewTag(view: View, data: Any) {
        // Storing the data under a key leaves the view's plain tag and any other keyed tags
        // untouched.
        view.setTag(2131297003, data)
    }

    @JvmStatic
    fun createLocalizedContext(context: Context, language: String): Context {
        val locale = Locale(language)
        // Changes the process-wide default locale as a side effect, not only the returned context.
        Locale.setDefault(locale)
        val config = context.resources.configuration
        config.setLocale(locale)
        // Setting the layout direction from the locale makes right-to-left languages mirror
        // layouts inflated with the returned context.
        config.setLayoutDirection(locale)
        return context.createConfigurationContext(config)
    }

    fun putSurroundingText(
        editorInfo: EditorInfo,
        text: CharSequence?,
        selectionStart: Int,
        selectionEnd: Int,
    ) {
        // A fresh EditorInfo can have null extras, so a Bundle is created before anything is
        // written.
        if (editorInfo.extras == null) {
            editorInfo.extras = Bundle()
        }
        // Copying into a SpannableStringBuilder keeps the spans and snapshots the text, so later
        // edits to the caller's text do not change what is stored.
        val recordText =
            if ((text == null)) null else SpannableStringBuilder(text)
        // The keys use the androidx EditorInfoCompat names, so code that reads surrounding text
        // through that class finds these entries.
        editorInfo.extras.putCharSequence(
            "androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT",
            recordText
        )
        editorInfo.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD", selectionStart)
        editorInfo.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END", selectionEnd)
    }

    private const val MAGIC = -0x3361d2af

    // MurmurHash3 32-bit mixing step
    fun mixHashCode(hashCode: Int): Int {
        // Multiplies, rotates left by 15 bits and multiplies again; Int overflow wraps silently,
        // and the mix relies on that wrapping.
        return Integer.rotateLeft(hashCode * MAGIC, 15) * 0x1b873593
    }

    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    fun asListenableFuture(deferred: Deferred<*>): ListenableFuture<Any> {
        // The completer is fed when the Deferred finishes: normal completion passes its value, a
        // CancellationException cancels the future, and any other cause fails it. The returned
        // string labels the future in its toString.
        return CallbackToFutureAdapter.getFuture { completer ->
            deferred.invokeOnCompletion { cause ->
                when (cause) {
                    // This branch runs only with a null cause, when the Deferred has finished
                    // normally and holds a value for getCompleted.
                    null -> completer.set(deferred.getCompleted())
                    is CancellationException -> completer.setCancelled()
                    else -> completer.setException(cause)
                }
            }
            "Deferred.asListenableFuture"
        }
    }

    fun createLockNotification(icon: Int, context: Context, msg: String): Notification {
        val action = Intent(context, WelcomeActivity::class.java)
        // FLAG_CANCEL_CURRENT drops any earlier PendingIntent with request code 0 for this intent
        // and issues a new one, so a tap opens WelcomeActivity.
        val actionIntent = PendingIntent.getActivity(
            context, 0, action, PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        // The channel id is built from the package name, so each package gets its own lock
        // channel.
        val channelId = context.packageName + ".lock_service"
        // The channel is registered each time a notification is built, so it exists before any
        // notify call uses it.
        val notificationChannel = createNotificationChannel(channelId, context)
        val builder = NotificationCompat.Builder(context, notificationChannel)
        // Ongoing keeps the notification from being swiped away.
        builder.setOngoing(true)
        builder.setSmallIcon(icon)
        builder.setContentText(msg)
        builder.setPriority(4)
        builder.setContentIntent(actionIntent)
        builder.setCategory("service")
        return builder.build()
    }

    @JvmStatic
    fun showLockNotification(icon: Int, context: Context, msg: String) {
        val notification = createLockNotification(icon, context, msg)
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The fixed id 10091 makes each call replace the previous lock notification instead of
        // stacking a new one.
        notificationManager.notify(10091, notification)
    }

    private fun createNotificationChannel(channelId: String, context: Context): String {
        Log.d("LockService", "createNotificationChannel: ")
        val channel = NotificationChannel(
            channelId, "Keep your safe", NotificationManager.IMPORTANCE_HIGH
        )
        channel.apply {
            lightColor = Color.BLUE
            lockscreenVisibility = 0
        }
        val service = context.getSystemService(Context.NOTIFICATION_SERVICE)
        (service as NotificationManager).createNotificationChannel(channel)

        // Returns the id it was given, so the caller can hand the result straight to the builder.
        return channelId
    }

    @JvmStatic
    fun dimenToPx(context: Context, res: Int): Int {
        // getDimension returns pixels scaled for the display as a float; toInt truncates, so 10.7
        // becomes 10.
        return context.resources.getDimension(res).toInt()
    }

    fun addSuppressedException(throwable: Throwable, suppressed: Throwable) {
        // Passing an exception to itself is skipped, because Throwable.addSuppressed rejects
        // self-suppression.
        if (throwable !== suppressed) {
            val version: Int? = Build.VERSION.SDK_INT
            // Below API 19 the method is looked up and invoked by reflection; from 19 on it is
            // called directly.
            if (version != null && version < 19) {
                val addSuppressed: java.lang.reflect.Method? = Throwable::class.java.getMethod("addSuppressed", Throwable::class.java)
                if (addSuppressed != null) {
                    addSuppressed.invoke(throwable, suppressed)
                }
            } else {
                throwable.addSuppressed(suppressed)
            }
        }
    }

    /**
     * Shortens input to at most maxWidth characters ending in "..."; null or empty input comes
     * back unchanged.
     */
    fun abbreviate(input: String?, maxWidth: Int): String? {
        var leftEdge = 0
        val abbrevMarker: String = "..."
        if (input == null || input.length == 0 || "..."
                .length == 0
        ) {
            return input
        }
        // Widths under 4 cannot hold one character plus the three-character marker, so they throw.
        if (maxWidth < abbrevMarker.length + 1) {
            throw IllegalArgumentException(
                String.format(
                    "Minimum abbreviation width is %d",
                    abbrevMarker.length + 1
                )
            )
        }
        if (input.length <= maxWidth) {
            return input
        }
        if (leftEdge > input.length) {
            leftEdge = input.length
        }
        if (input.length - leftEdge < maxWidth - abbrevMarker.length) {
            leftEdge = input.length - (maxWidth - abbrevMarker.length)
        }
        // With leftEdge at 0 the head of the string is kept. For example, "abcdefghij" with
        // maxWidth 6 gives substring(0, 3) plus the marker, which is "abc...".
        if (leftEdge <= abbrevMarker.length + 1) {
            return input.substring(0, maxWidth - abbrevMarker.length) + abbrevMarker
        }
        if (maxWidth < abbrevMarker.length + 1 + abbrevMarker.length) {
            throw IllegalArgumentException(
                String.format(
                    "Minimum abbreviation width with offset is %d",
                    abbrevMarker.length + 1 + abbrevMarker.length
                )
            )
        }
        return if (leftEdge + (maxWidth - abbrevMarker.length) < input.length) {
            abbrevMarker + abbreviate(input.substring(leftEdge), maxWidth - abbrevMarker.length)
        } else abbrevMarker + input.substring(input.length - (maxWidth - abbrevMarker.length))
    }

    /**
     * Packs a duration into a Long shifted left one bit: the low bit is 0 when the value is in
     * nanoseconds and 1 when it is in milliseconds.
     */
    fun toDuration(amount: Int, unit: DurationUnit): Long {
        // Units up to seconds always fit as nanoseconds for an Int amount. For example, 3 seconds
        // becomes 3,000,000,000 ns, stored as 6,000,000,000.
        if (unit.compareTo(DurationUnit.SECONDS) <= 0) {
            val value = TimeUnit.NANOSECONDS.convert(amount.toLong(), unit.toTimeUnit())
            return value shl 1
        }
        val duration = amount.toLong()
        // The bound is converted into the caller's unit; amounts inside it stay in nanosecond
        // form, and larger ones switch to the millisecond form.
        val nanos = unit.toTimeUnit().convert(4611686018426999999L, TimeUnit.NANOSECONDS)
        return if (!(-nanos <= duration && duration <= nanos)) {
            val millis = TimeUnit.MILLISECONDS.convert(duration, unit.toTimeUnit())
            val maxMillis = 4611686018427387903L
            val minMillis = -maxMillis
            // Milliseconds are clamped to plus or minus 4611686018427387903 so the left shift
            // cannot overflow; adding 1 afterward sets the millisecond marker bit.
            val millisClamped = millis.coerceIn(minMillis, maxMillis)
            (millisClamped shl 1) + 1
        } else {
            val value = TimeUnit.NANOSECONDS.convert(duration, unit.toTimeUnit())
            value shl 1
        }
    }

    fun computeScrollOffset(
        state: RecyclerView.State,
        helper: OrientationHelper,
        startChild: View?,
        endChild: View?,
        layoutManager: RecyclerView.LayoutManager,
        smoothScrollbarEnabled: Boolean,
        reversed: Boolean,
    ): Int {
        // With no children laid out, no items or a missing edge child, the offset is 0.
        if ((layoutManager.childCount == 0) ||
            (state.itemCount == 0) ||
            (startChild == null) ||
            (endChild == null)
        ) {
            return 0
        }
        val minPosition = min(layoutManager.getPosition(startChild!!), layoutManager.getPosition(endChild!!))
        val maxPosition = max(layoutManager.getPosition(startChild!!), layoutManager.getPosition(endChild!!))
        // Reversed layouts count the items after the last visible one. For example, 20 items with
        // visible positions 4 to 7 give 12 when reversed and 4 otherwise.
        val itemsBefore =
            if (reversed) max(0, state.itemCount - maxPosition - 1) else max(
                0,
                minPosition
            )
        if (!smoothScrollbarEnabled) {
            // Without smooth scrolling the offset is measured in items, matching the item-based
            // extent and range returned by the two methods below.
            return itemsBefore
        }
        val laidOutArea: Int =
            kotlin.math.abs(helper.getDecoratedEnd(endChild) - helper.getDecoratedStart(startChild))
        val itemRange: Int = kotlin.math.abs(layoutManager.getPosition(startChild!!) - layoutManager.getPosition(endChild!!)) + 1
        val avgSizePerRow = laidOutArea / itemRange.toFloat()
        // The average row size times the items before, plus how far the start child sits past
        // helper.startAfterPadding. For example, 300px over 3 items with 5 before gives 500 plus that offset.
        return Math.round(itemsBefore * avgSizePerRow + (helper.startAfterPadding - helper.getDecoratedStart(startChild)))
    }

    fun computeScrollExtent(
        state: RecyclerView.State,
        helper: OrientationHelper,
        startChild: View?, endChild: View?, layoutManager: RecyclerView.LayoutManager,
        smoothScrollbarEnabled: Boolean
    ): Int {
        if (layoutManager.childCount == 0 || state.itemCount == 0 ||
            startChild == null || endChild == null
        ) {
            return 0
        }
        if (!smoothScrollbarEnabled) {
            // The non-smooth extent is the number of visible items; positions 4 and 7 give 4.
            return kotlin.math.abs(layoutManager.getPosition(startChild!!) - layoutManager.getPosition(endChild!!)) + 1
        }
        val distance = helper.getDecoratedEnd(endChild) - helper.getDecoratedStart(startChild)
        // Capped at totalSpace so children cut off at both edges cannot make the extent larger
        // than the viewport; 1100px of children in a 1000px space gives 1000.
        return min(helper.totalSpace, distance)
    }

    fun computeScrollRange(
        state: RecyclerView.State,
        helper: OrientationHelper,
        startChild: View?, endChild: View?, layoutManager: RecyclerView.LayoutManager,
        smoothScrollbarEnabled: Boolean
    ): Int {
        if (layoutManager.childCount == 0 || state.itemCount == 0 ||
            startChild == null || endChild == null
        ) {
            return 0
        }
        if (!smoothScrollbarEnabled) {
            // The non-smooth range is the full item count, in the same item units as the offset
            // and extent.
            return state.itemCount;
        }
        val laidOutArea: Int = helper.getDecoratedEnd(endChild) - helper.getDecoratedStart(startChild)
        val itemRange: Int = kotlin.math.abs(layoutManager.getPosition(startChild!!) - layoutManager.getPosition(endChild!!)) + 1
        val avgSizePerRow = laidOutArea / itemRange.toFloat()
        // Estimates the total content length by assuming every item has the visible average size:
        // 300px across 3 items, with 20 items in all, gives 2000.
        return (avgSizePerRow * state.itemCount).toInt()
    }

    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    fun loadWebViewProviderFactory(): InvocationHandler? {
        var loader: ClassLoader? = null
        // From API 28 the loader comes from WebView.getWebViewClassLoader(). Earlier versions reach the hidden
        // WebView.getFactory by reflection and use its class loader.
        loader = if (Build.VERSION.SDK_INT >= 28) {
            WebView.getWebViewClassLoader()
        } else {
            val factory = try {
                val getFactory = WebView::class.java.getDeclaredMethod("getFactory")
                getFactory.isAccessible = true
                getFactory.invoke(null)
            } catch (e: NoSuchMethodException) {
                // On the reflective path, each failure is rethrown wrapped in RuntimeException
                // instead of as the checked type listed in @Throws.
                throw RuntimeException(e)
            } catch (e: InvocationTargetException) {
                throw RuntimeException(e)
            } catch (e: IllegalAccessException) {
                throw RuntimeException(e)
            }
            factory.javaClass.classLoader
        }
        // Loads the glue class without initializing it, then invokes its static no-argument
        // createWebViewProviderFactory; a null result passes through the nullable cast as null.
        return Class.forName(
            "org.chromium.support_lib_glue.SupportLibReflectionUtil",
            false,
            loader)
            .getDeclaredMethod(
                "createWebViewProviderFactory", *arrayOfNulls<Class<*>>(0))
            .invoke(null) as InvocationHandler?
    }

    // Maps a zero-based index to its 1-based value, falling back to 1
    fun fromIndex(index: Int): Int {
        // Index 0 gives 1 and index 2 gives 3; any index outside 0 to 2, negative ones included,
        // reaches the fallback.
        val values = intArrayOf(1, 2, 3)
        for (value in values) {
            if (value - 1 == index) {
                return value
            }
        }
        return 1
    }

}
