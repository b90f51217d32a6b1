/*
 * A Runnable that, when run, notifies the hosting NavigationActivity and then moves the view's
 * NavController to the stored destination id.
 */
package app.task

import android.view.View
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.activity.NavigationActivity
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.fragment.DashboardFragment
import androidx.navigation.Navigation

/**
 * Navigates from the dashboard to a destination once it runs (mode 1).
 */
class DeferredTask : Runnable {
    val target: Any
    val mode: Int
    val index: Int
    val payload: Any?

    constructor(fragment: DashboardFragment, view: View, destinationId: Int) {
        this.mode = 1
        this.target = fragment
        this.payload = view
        this.index = destinationId
    }

    override fun run() {
        // Every mode falls into the else branch, so the casts below rely on the constructor having
        // stored a DashboardFragment and a View.
        when (mode) {
            else -> {
                val fragment = target as DashboardFragment
                val view = payload as View
                val destinationId = index
                // If the host is missing or is not a NavigationActivity, or the NavController is
                // missing, or the destination is unknown, the error is printed and swallowed
                // rather than thrown from run.
                try {
                    (fragment.activity as NavigationActivity).onNavigate()
                    Navigation.findNavController(view).navigate(destinationId, null, null)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
