/*
 * Rebuilds the home screen's favourites list on every emission. The fragment's stored list is
 * replaced with a copy or cleared, the empty view is hidden or shown, and a new adapter is created
 * and installed on the list view. The click listener receives favAdapter.items, so tapped
 * positions are resolved against the list that the adapter holds.
 */
package app.listeners

import android.view.View
import androidx.lifecycle.Observer
import app.adapter.FavouritesAdapter
import com.bumptech.glide.manager.f_2
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.room.model.FavouritesData
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.fragment.HomeFragment

class FavouritesObserver(private val fragment: HomeFragment, private val viewType: Int) : Observer<Any?> {

    override fun onChanged(newData: Any?) {
        val favourites = newData as List<FavouritesData>?
        if (!favourites.isNullOrEmpty()) {
            fragment.allFavourites = ArrayList(favourites)
            // INVISIBLE keeps the empty view's layout space, unlike GONE.
            fragment.binding.emptyView.visibility = View.INVISIBLE
        } else {
            fragment.allFavourites?.clear()
            fragment.binding.emptyView.visibility = View.VISIBLE
        }
        // A null emission or a list of another kind gives the adapter a list of its own.
        val favAdapter = FavouritesAdapter(
            fragment.requireActivity(),
            ArrayList(favourites.orEmpty()),
            f_2(),
            fragment.getCamsViewModel(),
            viewType
        )
        fragment.favouritesAdapter = favAdapter
        fragment.binding.favouritesList.adapter = favAdapter
        favAdapter.listener = FavouriteClickListener(fragment, favAdapter.items)
    }
}
