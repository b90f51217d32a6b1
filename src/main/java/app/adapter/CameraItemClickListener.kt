/*
 * Gates a camera row's tap on network state. While a network is connected or connecting, the tap
 * goes to the adapter's item listener; otherwise a short toast asks the user to check the
 * connection.
 */
package app.adapter

import android.content.Context
import android.net.ConnectivityManager
import android.util.Log
import android.view.View
import android.widget.Toast
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.R

/**
 * The position is fixed when the listener is built, so it stays the row's bind-time index even if
 * the list changes later.
 */
class CameraItemClickListener(
    private val adapter: CamAdapter,
    private val position: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        val context = adapter.context

        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo

        if (activeNetworkInfo == null || !activeNetworkInfo.isConnectedOrConnecting) {
            val message = context.getString(R.string.internet_check)
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        } else {
            adapter.itemListener?.onItemClick(position, view)
            Log.e("YOUTUBE_TEST", "holder.camView: $position")
        }
    }
}
