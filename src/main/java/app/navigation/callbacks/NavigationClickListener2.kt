/*
 * Another click listener that dispatches on kind. Kind 0 validates the origin and destination on
 * RouteFinderActivity, builds a maps directions URL and loads it into the WebView. Kind 1 sets
 * pending flags and navigates from DashboardFragment to the live street destination. Any other
 * kind triggers a back press on MyLocationFragment's NavigationActivity. As with
 * FeatureClickListener, target must be the class its kind expects, or the cast throws.
 */
package app.navigation.callbacks

import timber.log.Timber
import android.net.ConnectivityManager
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.Toast
import app.runner.RouteScreenRunnable
import com.google.android.gms.maps.model.LatLng
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.R
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.activity.NavigationActivity
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.activity.RouteFinderActivity
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.fragment.DashboardFragment
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.fragment.MyLocationFragment

class NavigationClickListener2(private val target: Any, private val kind: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val activity = target as RouteFinderActivity
                // The progress bar is shown before validation and hidden again on the
                // empty-field and offline branches.
                activity.binding.progressBar.visibility = View.VISIBLE
                // Both fields need at least one character. A field holding only spaces still
                // passes this check.
                if (activity.binding.tvCurr.text.toString().length > 0 && activity.binding.tvDestination.text.toString().length > 0) {
                    val connectivityManager = activity.getSystemService("connectivity") as ConnectivityManager
                    val networkInfo = connectivityManager.activeNetworkInfo
                    // This passes only when an active network exists and is connected or
                    // connecting.
                    if (!(networkInfo == null || !networkInfo.isConnectedOrConnecting)) {
                        var srcLatLng: LatLng? = null
                        var destLatLng: LatLng? = null
                        if (activity.useCoordinates) {
                            srcLatLng = activity.geocoder.geocodeToLatLng(activity.binding.tvCurr.text.toString())
                            destLatLng = activity.geocoder.geocodeToLatLng(activity.binding.tvDestination.text.toString())
                        }
                        activity.binding.btnSwap.visibility = View.INVISIBLE
                        activity.binding.btnClear.visibility = View.INVISIBLE
                        activity.binding.layoutResult.visibility = View.GONE
                        Log.d(activity.TAG, "lat::" + activity.originLatLng?.latitude + "lng::" + activity.originLatLng?.longitude)
                        Log.d(activity.TAG, "lat12::" + srcLatLng?.latitude + "lng12::" + srcLatLng?.longitude)

                        // With useCoordinates set, the geocoded points from the typed text are
                        // used; otherwise the stored originLatLng and destinationLatLng are used.
                        // For example, origin 10.5,20.25 and destination 11.0,21.0 produce
                        // "...origin=10.5,20.25&destination=11.0,21.0".
                        val url = if (activity.useCoordinates) {
                            "https://www.google.com/maps/dir/?api=1&origin=" +
                                    srcLatLng?.latitude + ',' + srcLatLng?.longitude + "&destination=" +
                                    destLatLng?.latitude + ',' + destLatLng?.longitude
                        } else {
                            "https://www.google.com/maps/dir/?api=1&origin=" +
                                    activity.originLatLng?.latitude + ',' + activity.originLatLng?.longitude +
                                    "&destination=" + activity.destinationLatLng?.latitude + ',' + activity.destinationLatLng?.longitude
                        }
                        // The URL and the routeLoaded flag are stored before loading starts. The
                        // no-argument Handler below binds to the calling thread's looper, which is
                        // the main thread during a click, so the runnable runs there.
                        activity.routeLoaded = true
                        activity.currentUrl = url
                        activity.binding.webView.loadUrl(url)
                        // Runs RouteScreenRunnable(activity, 3) three seconds after the load starts.
                        Handler().postDelayed(RouteScreenRunnable(activity, 3), 3000)
                    } else {
                        // When offline, useCoordinates is reset, so the next attempt builds the
                        // URL from the stored LatLng values unless something sets the flag again.
                        activity.useCoordinates = false
                        activity.binding.progressBar.visibility = View.GONE
                        Toast.makeText(activity, "Check Connection", Toast.LENGTH_SHORT)
                            .show()
                    }
                } else {
                    activity.binding.progressBar.visibility = View.GONE
                    Toast.makeText(activity, "Please enter valid address", Toast.LENGTH_SHORT)
                        .show()
                }
            }
            1 -> {
                val fragment = target as DashboardFragment
                Timber.tag("Street_view").d("Clicked")
                // The static interstitial flag and the cleared inBackground preference are set
                // before navigate, so both are already in place when the street view destination
                // opens.
                NavigationActivity.isInterstitialPending = true

                val preferenceStore = fragment.preferenceStore
                if (preferenceStore != null) {
                    preferenceStore.putBoolean("inBackground", false)
                }

                fragment.navigate(v, R.id.from_dashboard_to_live_street)

                // The controller is made visible after the navigation call returns.
                fragment.controller.setVisible(true)
            }
            else -> {
                // The back press is handed to the hosting NavigationActivity. The cast throws if
                // the fragment is hosted by any other activity.
                val fragment = target as MyLocationFragment
                (fragment.requireActivity() as NavigationActivity).onBackPressed()
            }
        }
    }
}
