/*
 * One click-listener class serves several screens. The constructor takes a host object and an
 * integer kind, and onClick casts the host to the screen that kind expects and runs that screen's
 * action. Kinds 0 to 4 go to MyTracksActivity, RouteFinderActivity, DashboardFragment,
 * FamousPlacesFragment and NearbyFragment in turn. Any other value goes to
 * VoiceNavigationFragment. Each branch uses an unchecked cast, so a host that does not match its
 * kind throws ClassCastException on click.
 */
package app.navigation.callbacks

import timber.log.Timber
import android.content.ActivityNotFoundException
import android.content.Intent
import android.location.LocationManager
import android.net.ConnectivityManager
import android.os.Build
import android.speech.RecognizerIntent
import android.view.View
import android.widget.Toast
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.R
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.activity.MyTracksActivity
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.activity.NavigationActivity
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.activity.RouteFinderActivity
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.activity.YoutubeActivity
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.fragment.DashboardFragment
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.fragment.FamousPlacesFragment
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.fragment.NearbyFragment
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.fragment.VoiceNavigationFragment
import app.review.AppHelpers
import app.location.PermissionHelper
import ads.LoadingController

class FeatureClickListener(private val target: Any, private val kind: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val activity = target as MyTracksActivity
                activity.dialog?.dismiss()
            }
            1 -> {
                val activity = target as RouteFinderActivity
                // On API 29 and above, only the GPS provider state is checked, and a dialog is
                // shown if it is off. Below API 29, requestLocation is called instead. In both
                // cases the code goes on to the network check without waiting for the user.
                if (Build.VERSION.SDK_INT >= 29) {
                    val lm = activity.getSystemService("location") as LocationManager
                    if (!lm.isProviderEnabled("gps")) AppHelpers.showGpsDialog(activity)
                } else {
                    activity.requestLocation()
                }
                val connectivityManager = activity.getSystemService("connectivity") as ConnectivityManager
                val networkInfo = connectivityManager.activeNetworkInfo
                // A route search needs a connected or connecting network and location permission.
                // Otherwise a toast is shown and permissions are requested, and any exception from
                // that request is printed and swallowed.
                if (networkInfo != null &&
                    networkInfo.isConnectedOrConnecting &&
                    PermissionHelper.hasLocationPermissions(activity)
                ) {
                    activity.isAddressFromGps = false
                    // 1 fills the origin field, 2 the destination field
                    if (RouteFinderActivity.searchTarget == 1) {
                        activity.binding.tvCurr.text = activity.binding.etSearch.text
                    } else if (RouteFinderActivity.searchTarget == 2) {
                        activity.binding.tvDestination.text = activity.binding.etSearch.text
                    }
                    // findRoute runs after the typed text is copied into the chosen field, so it
                    // reads the updated value. If searchTarget is neither 1 nor 2, no field
                    // changes before the search.
                    activity.findRoute()
                } else {
                    Toast.makeText(activity, "Check Connection", Toast.LENGTH_SHORT).show()
                    try {
                        PermissionHelper.requestLocationPermissions(activity, ApiClientSetupFunctionFive(activity))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            2 -> {
                val fragment = target as DashboardFragment
                Timber.tag("Live_cams").d("Clicked")
                // YoutubeActivity is started first. Then the scroll position is saved, the static
                // ad-resume flag is set and inBackground is cleared. The interstitial is shown
                // with showAd(true, 6) only when liveCamInterstitial is a LoadingController;
                // otherwise nothing is shown.
                fragment.startActivity(Intent(fragment.requireContext(), YoutubeActivity::class.java))
                (fragment.activity as NavigationActivity).saveScrollPosition()
                NavigationActivity.isAdResumePending = true
                val preferenceStore = fragment.preferenceStore
                if (preferenceStore != null) preferenceStore.putBoolean(
                    "inBackground",
                    false
                )
                (fragment.mapDataRepository.liveCamInterstitial as? LoadingController)?.showAd(true, 6)
            }
            3 -> {
                val fragment = target as FamousPlacesFragment
                // isNavigating is a static flag on NavigationActivity, so setting it here is
                // visible to every other screen that reads it.
                NavigationActivity.isNavigating = true
                fragment.binding.titleLayout.visibility = View.GONE
            }
            4 -> {
                val fragment = target as NearbyFragment
                // The title is swapped for the search view, which is expanded with iconified set
                // to false so the query field opens ready for typing.
                fragment.binding.titleNearby.visibility = View.GONE
                fragment.binding.searchNearby.visibility = View.VISIBLE
                fragment.binding.searchNearby.setBackgroundResource(R.drawable.searchview_back)
                fragment.binding.searchNearby.onActionViewExpanded()
                fragment.binding.searchNearby.setIconified(false)
            }
            else -> {
                val fragment = target as VoiceNavigationFragment
                try {
                    // The free-form speech recognition request has its language fixed to "en" and
                    // shows the app's prompt string.
                    val intent = Intent("android.speech.action.RECOGNIZE_SPEECH").apply {
                        putExtra(
                            RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                            RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
                        )
                        putExtra(
                            RecognizerIntent.EXTRA_LANGUAGE,
                            "en"
                        )
                        putExtra(RecognizerIntent.EXTRA_PROMPT, fragment.getString(R.string.speech_prompt))
                    }
                    try {
                        // An ActivityNotFoundException, raised when nothing can handle the intent,
                        // shows "Language not supported". Any other exception while building or
                        // launching the intent shows the speech_not_supported string. The result
                        // comes back to the fragment under SPEECH_REQUEST_CODE.
                        fragment.startActivityForResult(intent, fragment.SPEECH_REQUEST_CODE)
                    } catch (e: ActivityNotFoundException) {
                        Toast.makeText(
                            fragment.requireContext(), "Language not supported",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } catch (e: Exception) {
                    Toast.makeText(
                        fragment.requireContext(), fragment.getString(R.string.speech_not_supported),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }
}
