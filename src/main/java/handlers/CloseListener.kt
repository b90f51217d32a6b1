package handlers

import android.view.View
import androidx.appcompat.widget.SearchView
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.fragment.NearbyFragment

/**
 * Closing NearbyFragment's search box: it is hidden and the title and search button come back.
 * Returns false, so the SearchView also runs its own close handling (clears the text).
 */
class CloseListener(private val fragment: NearbyFragment) : SearchView.OnCloseListener {
    override fun onClose(): Boolean {
        // Hides the search box and brings back the title and the search button, as before the
        // search opened.
        fragment.binding.searchNearby.visibility = View.GONE
        fragment.binding.llSearchNearby.visibility = View.VISIBLE
        fragment.binding.titleNearby.visibility = View.VISIBLE
        return false
    }
}
