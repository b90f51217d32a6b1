/*
 * Passes a saved-place row's tap to the adapter's option listener only when a network is connected
 * or connecting; without one it shows a short toast instead.
 */
package app.adapter

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.widget.Toast
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.R

class ConnectedItemClickListener(
    private val adapter: SavedPlacesAdapter,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        val context = adapter.context

        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo

        // A null network info means there is no active network, so both cases end at the toast and
        // no listener is called.
        if (activeNetworkInfo == null || !activeNetworkInfo.isConnectedOrConnecting) {
            val message = context.getString(R.string.internet_check)
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        } else {
            adapter.optionListener?.onItemClick(position, view)
        }
    }
}
