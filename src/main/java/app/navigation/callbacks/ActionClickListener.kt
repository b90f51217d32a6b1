/*
 * Updates views or opens a screen when a view is clicked, choosing the work by the `type` given at
 * construction. When `type` is 0, the search text is copied into the origin or destination label
 * of a route-finding screen. Any other `type` opens the location tracker from a dashboard
 * fragment. The `activity` argument is typed Any and cast inside each branch, so it must match
 * `type` or the cast throws.
 */
package app.navigation.callbacks

import android.content.Intent
import android.view.View
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.location.LocationTrackerActivity
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.activity.NavigationActivity
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.activity.RouteFinderActivity
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.fragment.DashboardFragment
import timber.log.Timber

class ActionClickListener(private val activity: Any, val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                val act = activity as RouteFinderActivity
                act.isSearching = false
                // `selectedField` is read from the companion, not the instance. 1 fills the
                // current-location label and 2 the destination. Any other value leaves both labels
                // unchanged.
                if (RouteFinderActivity.selectedField == 1) {
                    act.binding.tvCurr.text = act.binding.etSearch.text
                } else {
                    if (RouteFinderActivity.selectedField == 2) {
                        act.binding.tvDestination.text = act.binding.etSearch.text
                    }
                }
            }
            else -> {
                val act = activity as DashboardFragment
                Timber.tag("Location_tracker").d("Clicked")
                // The tracker is started before the scroll position and flags are saved, so the
                // later steps run while the new screen is launching.
                act.startActivity(Intent(act.requireContext(), LocationTrackerActivity::class.java))
                (act.activity as NavigationActivity).saveScrollPosition()
                // Stores false under "inBackground" only if `preferences` is non-null. The view
                // model flag below is set either way.
                act.preferences?.putBoolean("inBackground", false)
                act.getPageViewModel().setTrackerOpened(true)
            }
        }
    }
}
