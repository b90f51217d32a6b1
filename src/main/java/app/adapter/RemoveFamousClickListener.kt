package app.adapter

import android.view.View
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.activity.NavigationActivity

/**
 * Removes the clicked famous place from the favourites through NavigationActivity; the row's
 * context must be that activity or the cast throws.
 */
class RemoveFamousClickListener(
    private val holder: FamousDataAdapter.FamousDataViewHolder,
    private val adapter: FamousDataAdapter,
) : View.OnClickListener {
    /**
     * The item is read at click time via adapterPosition, so a NO_POSITION value of -1 would throw
     * on index.
     */
    override fun onClick(view: View) {
        (holder.itemView.context as NavigationActivity).deleteFamous(
            url = adapter.items[holder.adapterPosition].url,
        )
    }
}
