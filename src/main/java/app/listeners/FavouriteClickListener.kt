/*
 * Handles a tap on a favourite camera on the home screen. It flags the click in the cams view
 * model, releases the player held by the hosting activity, and then navigates to the video
 * destination with the tapped camera's id in the bundle.
 */
package app.listeners

import android.util.Log
import android.view.View
import androidx.core.os.bundleOf
import app.adapter.FavouritesAdapter
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.R
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.room.model.FavouritesData
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.activity.YoutubeActivity
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.fragment.HomeFragment

class FavouriteClickListener(
    private val fragment: HomeFragment,
    private val favourites: List<FavouritesData>
) : FavouritesAdapter.OnFavouriteClickListener {

    override fun onItemClick(position: Int, view: View) {
        fragment.camsViewModel.setCamFavClicked(true)
        Log.d("cam67", "camFavClick")
        (fragment.activity as YoutubeActivity).releasePlayer()
        // position indexes the list passed at construction, so that list must match what the
        // adapter shows, or the lookup throws or picks another camera.
        val bundle = bundleOf("cameraId" to favourites[position].cameraId)
        fragment.findHomeNavController(fragment)
            ?.navigate(R.id.from_home_to_yt, bundle, null)
    }
}
