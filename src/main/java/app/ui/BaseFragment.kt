/*
 * Generic base fragment that keeps a view binding and a typed host taken from its context, and
 * forwards reset, submit2 and getIndices to that host. After the view is created it runs the
 * subclass's initViews, then syncs its ad containers with the shared ad provider; BaseActivity
 * also calls that sync when premium status changes.
 */
package app.ui

import android.content.Context
import ads.BannerAd
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.rendanex.base.R
import app.AppGlobals
import androidx.fragment.app.Fragment

abstract class BaseFragment<VB : ViewBinding, V : Callbacks> : Fragment(), Callbacks {

    @JvmField
    var host: V? = null
    @JvmField
    var binding: VB? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (host == null) {
            // Unchecked cast; the host must implement V. onCreate repeats it from requireActivity
            // only if host is still null.
            host = context as V
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (host == null) {
            host = requireActivity() as V
        }
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // inflateBinding must assign binding; otherwise null is returned and the fragment has no
        // view.
        inflateBinding(container)
        return binding?.root
    }

    abstract fun inflateBinding(container: ViewGroup?)

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initViews(view)
        updateAdViews()
    }

    abstract fun initViews(view: View)

    fun updateAdViews() {
        // Reads the global provider's flag, so fragment ads follow the same state as the
        // activity's banners.
        getIndices().forEach { id ->
            view?.findViewById<View>(id)?.let { view ->
                // Get BannerView if exist, then set enabled state
                (view as BannerAd).setAdEnabled(
                    AppGlobals.adProvider!!.enabled
                )
            }
        }
    }

    final override fun reset() {
        host?.reset()
    }

    final override fun submit2(id: String, action: TaskCallable) {
        host?.submit2(id, action)
    }

    final override fun getIndices(): IntArray {
        // Without a host, it uses the same two container ids as BaseActivity.
        return host?.getIndices() ?: intArrayOf(
            R.id.bannerAdContainer,
            R.id.nativeAdContainer
        )
    }
}
