/*
 * Serves as a single click handler for several screens, where the action code picks both what
 * happens and the type that target is cast to. A code paired with the wrong target type throws
 * ClassCastException on click. The cases open the tracks screen, switch route finding into
 * destination pin selection, go from the dashboard to the user's location with an interstitial,
 * open nearby search, or go back from voice navigation.
 */
package app.location

import android.content.Intent
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import androidx.appcompat.widget.AppCompatTextView
import timber.log.Timber
import app.navigation.callbacks.ApiClientSetupFunctionThree
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.R
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.location.LocationTrackerActivity
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.activity.MyTracksActivity
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.activity.NavigationActivity
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.activity.RouteFinderActivity
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.fragment.DashboardFragment
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.fragment.FamousPlacesFragment
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.fragment.NearbyFragment
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.fragment.VoiceNavigationFragment

class ViewClickListener(val target: Any, val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                val activity = target as LocationTrackerActivity
                activity.startActivity(
                    Intent(
                        activity,
                        MyTracksActivity::class.java
                    )
                )
            }

            1 -> {
                val activity = target as RouteFinderActivity
                activity.isSearching = false
                // mode is a companion value on RouteFinderActivity, so setting it here affects all
                // code that reads RouteFinderActivity.mode.
                RouteFinderActivity.mode = 2
                RouteFinderActivity.selectField(activity, activity.b.clDestination, 30)
                activity.b.run1.visibility = GONE
                activity.b.run.visibility = GONE
                activity.b.pin1.visibility = View.VISIBLE
                activity.b.pin2.visibility = View.VISIBLE
                activity.b.pinOval.visibility = GONE
                activity.b.cl.visibility = INVISIBLE
                activity.b.xIcon1.visibility = GONE
                activity.b.xIcon3.visibility = GONE
                // Permissions are requested only when missing, and ApiClientSetupFunctionThree
                // receives the activity as the callback for the request result.
                if (!PermissionHelper.hasLocationPermissions(activity)) {
                    PermissionHelper.requestLocationPermissions(
                        activity,
                        ApiClientSetupFunctionThree(activity)
                    )
                }
            }

            2 -> {
                val dashboardFragment = target as DashboardFragment
                Timber.tag("My_location").d("Clicked")
                // If prefs is null, the inBackground flag is not written, but navigation and the
                // interstitial still go ahead.
                dashboardFragment.prefs?.putBoolean(
                    "inBackground",
                    false
                )
                dashboardFragment.navigate(
                    view,
                    R.id.from_dashboard_to_mylocation
                )
                // requireActivity throws if the fragment is detached, and the cast expects the
                // host to be NavigationActivity.
                val activity12 = dashboardFragment.requireActivity() as NavigationActivity
                activity12.showCardsInterstitial()
            }

            4 -> {
                val nearbyFragment = target as NearbyFragment
                nearbyFragment.isSearching = true
                // isSearchOpen is a companion flag on NavigationActivity, shared beyond this
                // fragment.
                NavigationActivity.isSearchOpen = true
                nearbyFragment.binding.titleNearby.visibility = GONE
            }

            else -> {
                // Every action other than 0, 1, 2 and 4 is treated as back navigation from the voice
                // navigation screen.
                val voiceNavigationFragment = target as VoiceNavigationFragment
                val activity1 = voiceNavigationFragment.requireActivity() as NavigationActivity
                activity1.onBackPressed()
            }
        }
    }
}
