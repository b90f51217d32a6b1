package app.adapter

import android.app.Dialog
import android.view.View
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.activity.NavigationActivity
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.fragment.StreetViewFragment

/**
 * One listener for two unrelated actions chosen by kind; target and argument must match the kind
 * or the casts throw ClassCastException.
 */
class DialogActionClickListener(
    private val target: Any,
    private val argument: Any,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        // kind 0: favourites item action, otherwise: street view dialog close
        when (kind) {
            0 -> {
                val adapterThis = target as FavouritesAdapter
                val holderThis = argument as FavouritesAdapter.FavouritesViewHolder
                // The row is removed only after the view model reports success through the
                // callback, so a failed removal leaves the list unchanged. A row whose position
                // is gone (tapped again before the list is laid out anew) does nothing.
                val item = adapterThis.items.getOrNull(holderThis.adapterPosition) ?: return
                adapterThis.viewModel.removeFavourite(
                    item.cameraId
                ) { isCameraInFavourite ->
                    if (isCameraInFavourite) {
                        // The item is the one tapped, whatever row it sits in by now.
                        adapterThis.items.remove(item)
                        adapterThis.notifyDataSetChanged()
                    }
                }
            }

            else -> {
                val fragmentThis = target as StreetViewFragment
                val dialog = argument as Dialog
                // The flag is reset before dismissing so the fragment may show the no-internet
                // dialog again later.
                fragmentThis.noInternetDialogShown = false
                dialog.dismiss()
                val navigationActivity = fragmentThis.requireActivity() as NavigationActivity
                navigationActivity.onBackPressed()

            }
        }
    }
}
