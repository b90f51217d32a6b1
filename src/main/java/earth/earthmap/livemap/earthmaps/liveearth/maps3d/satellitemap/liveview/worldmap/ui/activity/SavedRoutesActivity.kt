package earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.activity

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.webkit.WebViewClient
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.SavedPlacesAdapter
import app.base.BaseActivity
import app.navigation.callbacks.ActivityLiveDataObserver
import app.viewmodel.LocationSearchViewModel
import app.viewmodel.PageViewModel
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.databinding.ActivitySavedRoutesBinding
import org.koin.android.ext.android.inject

/**
 * Saved routes: the SavedPlacesData list newest first (ActivityLiveDataObserver builds the
 * adapter); "View" opens a route in the WebView (SavedRoutesItemClickListener), the row menu
 * renames, shares and deletes it (SavedRouteMenuListener).
 */
class SavedRoutesActivity : BaseActivity() {
    /**
     * Inflated lazily on first use, which is the setContentView call in onCreate.
     */
    val binding by lazy { ActivitySavedRoutesBinding.inflate(layoutInflater) }

    val pageViewModel: PageViewModel by inject()

    @JvmField
    val locationSearchViewModel: Lazy<LocationSearchViewModel> = inject()

    @JvmField
    var adapter: SavedPlacesAdapter? = null

    @JvmField
    var popupWindow: PopupWindow? = null

    /** The directions URL of the route on show. */
    @JvmField
    var routeUrl: String = ""

    @JvmField
    var handler: Handler? = null

    /** The routes list has been shown. */
    @JvmField
    var isLoaded = false

    /**
     * Both getters return the same pageViewModel.
     */
    fun getViewModel(): PageViewModel = pageViewModel

    fun getSavedPlacesViewModel(): PageViewModel = pageViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Callbacks posted on this handler are cleared in onDestroy.
        handler = Handler(Looper.getMainLooper())
        binding.webView.settings.javaScriptEnabled = true
        // With a plain WebViewClient, links on the route page load inside this WebView instead of
        // being handed to a browser app.
        binding.webView.webViewClient = WebViewClient()
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // Goes through onBackPressed so the arrow also closes an open route before leaving.
        binding.ivBack.setOnClickListener { onBackPressed() }
        pageViewModel.repository.savedPlacesDao.favourites.observe(this) { list ->
            // Shown again on each change: an empty list hides it, a later non-empty one must not stay hidden.
            binding.recyclerView.visibility = View.VISIBLE
            binding.emptyView.visibility = View.GONE
            // Newest first: the DAO orders by the time text, so the ids (insertion order) decide.
            ActivityLiveDataObserver(this, 1).onChanged(ArrayList(list.orEmpty().sortedByDescending { it.id }))
        }
        // Set in onCreate, before LiveData delivers the first list, since delivery waits until the
        // activity is started.
        isLoaded = true
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Any open row menu is dismissed first, whether back closes the route or leaves the
        // screen.
        popupWindow?.dismiss()
        if (binding.routeLayout.visibility == View.VISIBLE) {
            // Back from a route shows the list again.
            binding.routeLayout.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
            routeUrl = ""
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        // Drops anything still posted so no delayed work touches the views after destroy.
        handler?.removeCallbacksAndMessages(null)
        popupWindow?.dismiss()
        super.onDestroy()
    }

    companion object {
        // Leftover constants that the Java callers read before using this screen.
        const val STATE = 0
        const val STABLE = 0
        const val DEFAULT_POSITION = 0
    }
}
