package app.navigation.callbacks

import android.content.Intent
import android.view.View
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.R
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.activity.MyTracksActivity
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.activity.NavigationActivity
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.activity.RouteFinderActivity
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.fragment.DashboardFragment
import timber.log.Timber

/**
 * The dashboard cards 0 Live Traffic, 1 Route Finder, 2 Saved Routes, 3 My Tracks. Like the
 * other cards, each logs the click and clears "inBackground";
 * destinations in the nav graph go through the fragment's deferred navigation, activities are
 * started after the dashboard's scroll position is saved.
 */
class DashboardCardClickListener(private val fragment: DashboardFragment, private val kind: Int) :
    View.OnClickListener {

    override fun onClick(v: View) {
        // Cleared on every tap, before the branch, whatever card was hit.
        fragment.preferences?.putBoolean("inBackground", false)
        when (kind) {
            0 -> {
                Timber.tag("Live_traffic").d("Clicked")
                fragment.navigate(v, R.id.nav_live_traffic)
                fragment.getSharedViewModel().setNavigated(true)
            }
            1 -> {
                Timber.tag("Route_finder").d("Clicked")
                // requireContext throws if the fragment is detached when the tap arrives.
                startActivity(Intent(fragment.requireContext(), RouteFinderActivity::class.java))
            }
            2 -> {
                Timber.tag("Saved_routes").d("Clicked")
                fragment.navigate(v, R.id.nav_saved_routes)
                fragment.getSharedViewModel().setNavigated(true)
            }
            else -> {
                Timber.tag("My_tracks").d("Clicked")
                startActivity(Intent(fragment.requireContext(), MyTracksActivity::class.java))
            }
        }
    }

    private fun startActivity(intent: Intent) {
        fragment.startActivity(intent)
        (fragment.activity as NavigationActivity).saveScrollPosition()
    }
}
