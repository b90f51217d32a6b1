/*
 * Provides a callable action that forwards a back press to the hosting activity, which must be a
 * NavigationActivity or the cast throws.
 */
package app.listeners

import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.activity.NavigationActivity
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.fragment.NearbyFragment

class NearbyBackPressAction(private val fragment: NearbyFragment) : () -> Unit {

    override operator fun invoke() {
        (fragment.requireActivity() as NavigationActivity).apply {
            onBackPressed()
        }
    }
}
