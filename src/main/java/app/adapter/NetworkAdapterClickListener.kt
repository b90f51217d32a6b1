/*
 * Forwards a favourites row's tap to the adapter's listener while a network is connected or
 * connecting, and shows a short toast otherwise.
 */
package app.adapter

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.widget.Toast
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.R

class NetworkAdapterClickListener(private val adapter: FavouritesAdapter, private val holder: FavouritesAdapter.FavouritesViewHolder) : View.OnClickListener {
    override fun onClick(view: View) {
        val context = adapter.context

        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo

        if (activeNetworkInfo == null || !activeNetworkInfo.isConnectedOrConnecting) {
            val message = context.getString(R.string.internet_check)
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        } else {
            // The position is taken from the holder at click time rather than at bind time, so a
            // row that has moved since binding still reports its current index.
            adapter.listener?.onItemClick(holder.adapterPosition, view)
        }
    }
}
