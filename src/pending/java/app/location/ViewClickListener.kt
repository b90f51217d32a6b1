package app.location

import android.content.Intent
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import androidx.appcompat.widget.AppCompatTextView
import app.logging.EventLogger
import app.route.LocationPermissionCallback
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.R
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.location.LocationTrackerActivity
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.activity.MyTracksActivity
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.activity.NavigationActivity
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.activity.RouteFinderActivity
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.fragment.DashboardFragment
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.fragment.FamousPlacesFragment
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.fragment.NearbyFragment
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.fragment.VoiceNavigationFragment

/**
 * One listener for several screens; action selects the branch and target must be the type that
 * branch casts to, otherwise a ClassCastException is thrown.
 */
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

            // Switches to the destination field (mode 2) and shows the destination views before
            // asking for location permission if it is missing.
            1 -> {
                val activity = target as RouteFinderActivity
                activity.isSearching = false
                // mode is a companion property, so the change applies to every RouteFinderActivity
                // instance.
                RouteFinderActivity.mode = 2
                RouteFinderActivity.selectField(activity, activity.b.clDestination, 30)
                activity.b.e.visibility = GONE
                activity.b.f.visibility = GONE
                activity.b.l.visibility = View.VISIBLE
                activity.b.i.visibility = View.VISIBLE
                activity.b.n.visibility = GONE
                activity.b.m.visibility = INVISIBLE
                activity.b.s.visibility = GONE
                activity.b.p.visibility = GONE
                if (!PermissionHelper.hasLocationPermission(activity)) {
                    PermissionHelper.requestLocationPermission(
                        activity,
                        LocationPermissionCallback(activity)
                    )
                }
            }

            2 -> {
                val dashboardFragment = target as DashboardFragment
                // The background flag is cleared before navigating, and the interstitial is shown
                // afterwards on the hosting NavigationActivity.
                EventLogger.tag("My_location").log("Clicked")
                dashboardFragment.prefs?.putBoolean(
                    "inBackground",
                    false
                )
                dashboardFragment.navigate(
                    view,
                    R.id.from_dashboard_to_mylocation
                )
                val activity12 = dashboardFragment.requireActivity() as NavigationActivity
                activity12.showCardsInterstitial()
            }

            // Closes search: list mode 0 restores the places adapter; otherwise an empty or null
            // famous list shows view d instead of the list.
            3 -> {
                val famousPlacesFragment = target as FamousPlacesFragment
                famousPlacesFragment.isSearching = false
                famousPlacesFragment.b.e.visibility = VISIBLE
                famousPlacesFragment.b.k.visibility = VISIBLE
                famousPlacesFragment.b.h.visibility = GONE
                famousPlacesFragment.b.h.e()
                if (NavigationActivity.listMode == 0) {
                    famousPlacesFragment.placesAdapter?.updateAll(famousPlacesFragment.placesData)
                } else if (famousPlacesFragment.famousList == null || famousPlacesFragment.famousList!!.isEmpty()) {
                    famousPlacesFragment.b.d.visibility = View.VISIBLE
                } else {
                    famousPlacesFragment.b.d.visibility = View.GONE
                    val famousData = famousPlacesFragment.famousList
                    if (famousData != null) {
                        famousPlacesFragment.famousListAdapter?.setItems(famousData)
                    }
                }
                NavigationActivity.isSearchOpen = false
            }

            // Opens search in the nearby screen and records that state globally so
            // NavigationActivity sees it.
            4 -> {
                val nearbyFragment = target as NearbyFragment
                nearbyFragment.isSearching = true
                NavigationActivity.isSearchOpen = true
                (nearbyFragment.b.l as AppCompatTextView).visibility = GONE
            }

            else -> {
                // Every action other than 0 to 4 is treated as back navigation from the voice
                // navigation screen.
                val voiceNavigationFragment = target as VoiceNavigationFragment
                val activity1 = voiceNavigationFragment.requireActivity() as NavigationActivity
                activity1.onBackPressed()
            }
        }
    }
}
