/*
 * Opens LocationTrackerActivity for one saved track. It copies the track's names, coordinates,
 * duration, distance and speed from adapter.items at the position fixed when the listener was
 * built.
 */
package app.adapter

import android.content.Intent
import android.view.View
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.location.LocationTrackerActivity
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.activity.MyTracksActivity

class TrackDetailClickListener(
    private val adapter: TracksAdapter,
    private val position: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        // The cast requires the adapter's context to be MyTracksActivity; any other context throws
        // ClassCastException before the intent is built.
        val context = adapter.context as MyTracksActivity
        val intent =
            Intent(context, LocationTrackerActivity::class.java).apply {
                // The receiving activity must read these exact keys. If the list has shrunk below
                // position, this lookup throws IndexOutOfBoundsException.
                putExtra(
                    "StartLoc",
                    adapter.items[position].startLocation,
                )
                putExtra(
                    "desti",
                    adapter.items[position].destination,
                )
                putExtra(
                    "startLat",
                    adapter.items[position].startLat,
                )
                putExtra(
                    "startLng",
                    adapter.items[position].startLng,
                )
                putExtra(
                    "destiLat",
                    adapter.items[position].endLat,
                )
                putExtra(
                    "destiLng",
                    adapter.items[position].endLng,
                )
                putExtra(
                    "duration",
                    adapter.items[position].duration,
                )
                putExtra(
                    "distance",
                    adapter.items[position].distance,
                )
                putExtra(
                    "speed",
                    adapter.items[position].speed,
                )
                // CLEAR_TOP finishes any activities above an existing LocationTrackerActivity in
                // the task so that it receives this intent; NEW_TASK lets the start work from a
                // non-activity context.
                addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK or android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
        adapter.context.startActivity(intent)
    }
}
