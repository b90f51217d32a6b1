/*
 * Receives the outcome of a native ad load for the navigation activity. On success the ad is kept
 * in `adNativeBottom` and passed to the dashboard when it is the nav host's first child fragment.
 * The static `isDefaultEnabled` flag is cleared on success and set on failure.
 */
package app.navigation.callbacks

import android.util.Log
import com.google.android.gms.ads.nativead.NativeAd
import app.ads.AdCallback
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.R
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.activity.NavigationActivity
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.fragment.DashboardFragment

class AdLoadCallback(private val activity: NavigationActivity) : AdCallback {

    override fun onAdLoaded(adData: NativeAd) {
        Log.e("asdq2123", "-16-")
        activity.adNativeBottom = adData
        val fragment =
            activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_navigation)
        // Only the first child fragment is checked. If the nav host has no children, or the first
        // child is another screen, the ad is stored on the activity but no fragment is updated.
        if (fragment != null && fragment.childFragmentManager != null && fragment.childFragmentManager.fragments.size > 0) {
            if (fragment.childFragmentManager.fragments.get(0) is DashboardFragment) {
                val fragmentTop =
                    fragment.childFragmentManager.fragments.get(0) as DashboardFragment
                fragmentTop.updateAd(adData)
                Log.e("TESTING_APP5556", "adNativeBottom: ")
            }
        }

        // Cleared whether or not a dashboard received the ad.
        NavigationActivity.isDefaultEnabled = false
    }

    override fun onAdFailed(error: String) {
        NavigationActivity.isDefaultEnabled = true
        Log.e("TESTING_APP5556", "adNativeBottom: 3")
    }
}
