package app.task

import android.view.View
import androidx.profileinstaller.ProfileInstaller
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.activity.NavigationActivity
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.fragment.DashboardFragment
import navigation.Navigation

/**
 * One Runnable type serves two jobs. Mode 0 forwards a diagnostics result, and mode 1 navigates
 * from the dashboard.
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

    constructor(callback: ProfileInstaller.DiagnosticsCallback, code: Int, data: Any?) {
        this.mode = 0
        this.target = callback
        this.index = code
        this.payload = data
    }
    override fun run() {
        when (mode) {
            // For mode 0, index holds the diagnostics code and payload holds its data.
            0 -> (target as ProfileInstaller.DiagnosticsCallback).b(index, payload)
            else -> {
                val fragment = target as DashboardFragment
                val view = payload as View
                val destinationId = index
                try {
                    (fragment.activity as NavigationActivity).onNavigate()
                    // The view must be attached to a NavHost, or findNavController throws.
                    Navigation.findNavController(view).navigate(destinationId, null, null)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
