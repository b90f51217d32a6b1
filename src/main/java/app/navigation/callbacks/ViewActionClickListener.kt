/*
 * Runs one of several close or start actions, chosen by `type`: 0 switches a route screen into
 * navigation mode, 1 dismisses a dialog, 2 hides a title bar, 3 goes back from the live traffic
 * screen, and any other value closes a dynamic view on the nearby screen. `activity` is cast per
 * branch, so a mismatched pair throws ClassCastException.
 */
package app.navigation.callbacks

import android.app.Dialog
import android.view.View
import app.location.PermissionHelper
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.R
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.activity.NavigationActivity
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.activity.RouteFinderActivity
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.fragment.FamousPlacesFragment
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.fragment.LiveTrafficFragment
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.fragment.NearbyFragment

class ViewActionClickListener(private val activity: Any, val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                val act = activity as RouteFinderActivity
                // Hides the route details, input and start button, and shows the navigation, stop
                // and direction views.
                act.binding.routeDetailsLayout.visibility = View.GONE
                act.binding.inputLayout.visibility = View.GONE
                act.isSearchActive = true
                act.binding.startButton.visibility = View.GONE
                act.binding.navigationLayout.visibility = View.VISIBLE
                act.binding.stopButton.visibility = View.VISIBLE
                act.binding.directionsLayout.visibility = View.VISIBLE
                // With location permission, RouteScreenRunnable with code 5 is posted to
                // `act.handler`. A null handler posts nothing.
                if (PermissionHelper.hasLocationPermissions(act)) {
                    // Continue after a 3 second delay
                    act.handler?.postDelayed(app.runner.RouteScreenRunnable(act, 5), 3000L)
                } else {
                    // Without permission, a request is made with ApiClientSetupFunctionFour as its
                    // callback.
                    PermissionHelper.requestLocationPermissions(act, ApiClientSetupFunctionFour(act))
                }
            }
            1 -> {
                val act = activity as Dialog
                act.dismiss()
            }
            2 -> {
                val act = activity as FamousPlacesFragment
                act.binding.titleLayout.visibility = View.GONE
                // The famous screen has no search view any more: only its title bar hides.
            }
            3 -> {
                val act = activity as LiveTrafficFragment
                (act.requireActivity() as NavigationActivity).onBackPressed()
            }
            else -> {
                val act = activity as NearbyFragment
                act.closeDynamicView()

            }
        }
    }
}
