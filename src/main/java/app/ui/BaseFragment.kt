package app.ui

import activity.CompatActivity
import ads.BannerAd
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import binding.LayoutBinding
import core.AppGlobals
import fragment.ScreenFragment

/**
 * Base fragment that forwards Callbacks calls to the hosting activity.
 */
abstract class BaseFragment<VB : LayoutBinding, V : Callbacks> : ScreenFragment(), Callbacks {

    var host: Callbacks? = null
    var binding: VB? = null

    override fun attachToActivity(context: CompatActivity) {
        super.attachToActivity(context)
        // host comes from whichever of attach or createState runs first and is not replaced later.
        if (host == null) {
            host = context as Callbacks
        }
    }

    override fun createState(savedInstanceState: Bundle?) {
        super.createState(savedInstanceState)
        if (host == null) {
            host = hostActivity() as V
        }
    }

    final override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View? {
        inflateBinding(container)
        return binding?.root()
    }

    abstract fun inflateBinding(container: ViewGroup?)

    final override fun viewCreated(view: View, savedInstanceState: Bundle?) {
        initViews(view)
        // Runs after initViews, so ad containers created there get the current state.
        updateAdViews()
    }

    abstract fun initViews(view: View)

    fun updateAdViews() {
        // Reads the global provider directly, not through host.
        getIndices().forEach { id ->
            contentView?.findViewById<View>(id)?.let { view ->
                // Get BannerView if exist, then set enabled state
                (view as BannerAd).setAdEnabled(
                    AppGlobals.adProvider!!.adEnabled
                )
            }
        }
    }

    final override fun reset() {
        host?.reset()
    }

    final override fun submit2(id: String, action: TaskCallback?) {
        host?.submit2(id, action)
    }

    final override fun getIndices(): IntArray {
        // Without a host, this falls back to the same two container ids BaseActivity uses.
        return host?.getIndices() ?: intArrayOf(
            R.id.bannerAdContainer,
            R.id.nativeAdContainer
        )
    }
}
