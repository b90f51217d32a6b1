/*
 * Dismisses the activity's internet dialog on any button click, then checks the active network,
 * and hides the activity's loading layout only when there is no connection.
 */
package app.location

import android.content.Context
import android.content.DialogInterface
import android.net.ConnectivityManager
import android.view.View
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.location.LocationTrackerActivity

class NetworkDialogListener(val activity: LocationTrackerActivity) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface?, i: Int) {
        activity.internetDialog?.dismiss()

        val connectivityManager =
            activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetworkInfo
        // A missing active network counts as not connected, just like one that is neither
        // connected nor connecting.
        val isConnected = activeNetwork?.isConnectedOrConnecting == true

        if (!isConnected) {
            activity.binding().loadingLayout.visibility = View.GONE
            activity.internetDialog?.dismiss()
        }
    }
}
