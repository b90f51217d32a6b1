/*
 * Routes each emission to one of two screens, chosen by the viewType given at construction: 0
 * means the famous-places fragment and any other value means the saved-places fragment. On the
 * famous screen, a non-empty list replaces both the full list and the filtered list and hides the
 * empty view, while null or empty data shows it. On the saved screen, every emission builds a
 * fresh adapter.
 */
package app.listeners

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.adapter.SavedPlacesAdapter
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.room.model.FamousData
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.room.model.SavedPlacesData
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.fragment.FamousPlacesFragment
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.fragment.SavedFragment

class FamousSavedObserver(private val fragment: Fragment, private val viewType: Int) : Observer<Any?> {

    override fun onChanged(newData: Any?) {
        when (viewType) {
            0 -> {
                // The cast throws ClassCastException if viewType 0 is paired with any fragment
                // other than FamousPlacesFragment.
                val famousFrag = fragment as FamousPlacesFragment
                val newFamous = newData as List<FamousData>?
                if (!newFamous.isNullOrEmpty()) {
                    // The emitted list must be an ArrayList for this cast, and filteredFamous is
                    // then set to the very same list object.
                    famousFrag.allFamous = newFamous as ArrayList<FamousData>?
                    famousFrag.filteredFamous = famousFrag.allFamous
                    famousFrag.binding.emptyView.visibility = View.GONE
                    famousFrag.famousAdapter?.setItems(famousFrag.filteredFamous!!)
                } else {
                    // A null or empty emission clears the existing list in place instead of
                    // replacing it. If allFamous was never set, it stays null and the adapter is
                    // left as it is.
                    famousFrag.allFamous?.clear()
                    famousFrag.filteredFamous = famousFrag.allFamous
                    if (famousFrag.filteredFamous != null) famousFrag.famousAdapter?.setItems(
                        famousFrag.filteredFamous!!
                    )
                    famousFrag.binding.emptyView.visibility = View.VISIBLE
                }
            }
            else -> {
                val savedFrag = fragment as SavedFragment
                savedFrag.apply {
                    // isAdded skips emissions that arrive while the fragment is detached, because
                    // requireContext would throw then.
                    if (isAdded) {
                        requireContext().let {
                            // The emission must be a non-null ArrayList, and sortByDescending
                            // reorders it in place before the adapter receives it.
                            val savedItems = newData as ArrayList<SavedPlacesData>
                            // Newest first: the query orders by the time text, so sort by id here.
                            savedItems.sortByDescending { it.id }
                            (binding.rvSavedRoutes as RecyclerView).adapter = SavedPlacesAdapter(
                                it,
                                savedItems,
                                favouritesViewModel.value,
                                secondaryViewModel.value
                            )
                        }
                    }
                }
            }
        }
    }
}
