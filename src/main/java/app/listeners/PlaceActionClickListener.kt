/*
 * Implements one click listener whose three Any arguments are read according to viewId. Ids 0 and
 * 1 take a NearbyFragment and two captured latitude and longitude references and pass them on with
 * the category "museum" or "parking". Any other id treats the arguments as a place, its view
 * holder and the adapter, and toggles that place's favourite state. Marking it stores a new
 * FamousData through the repository, while unmarking asks the activity to delete the entry by its
 * image.
 */
package app.listeners

import android.view.View
import app.adapter.FamousAdapter
import places.Place
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.R
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.room.model.FamousData
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.activity.NavigationActivity
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.fragment.NearbyFragment
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

class PlaceActionClickListener(
    private val fragment: Any,
    private val latDegree: Any,
    private val lngDegree: Any,
    private val viewId: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(viewId) {
            0 -> {
                androidx.activity.k_2.f(
                    fragment as NearbyFragment, "this\$0", latDegree as Ref.ObjectRef<*>, "\$lat",
                    lngDegree as Ref.ObjectRef<*>, "\$lng", "museum"
                )
            }
            1 -> {
                androidx.activity.k_2.f(
                    fragment as NearbyFragment, "this\$0", latDegree as Ref.ObjectRef<*>, "\$lat",
                    lngDegree as Ref.ObjectRef<*>, "\$lng", "parking"
                )
            }
            else -> {
                // For favourite toggles: model, view holder and adapter
                val place = fragment as Place
                val holder = latDegree as FamousAdapter.FamousViewHolder
                val adapter = lngDegree as FamousAdapter
                // The state is read from the passed place, but updates go to adapter.values at the
                // holder's position, so both must refer to the same item.
                if (place.favouriteState == 0) {
                    holder.favView.setImageResource(R.drawable.heart_selected)
                    adapter.values[holder.position].favouriteState = 1
                    with(adapter.values[holder.position]) {
                        val activity = holder.itemView.context as NavigationActivity
                        // The last field is the current time in milliseconds, stored as text.
                        val data = FamousData(image, name, lat, lng,
                            System.currentTimeMillis().toString()
                        )
                        val repository = activity.homeViewModel.repository
                        // The insert runs in a coroutine launched on the repository, so it may
                        // finish after onClick has returned.
                        repository.launch { repository.addFamousFav(data) }
                    }
                } else {
                    holder.favView.setImageResource(R.drawable.heart_unselected)
                    adapter.values[holder.position].favouriteState = 0
                    (holder.itemView.context as NavigationActivity).deleteFamous(
                        adapter.values[holder.position].image
                    )
                }
            }
        }
    }
}
