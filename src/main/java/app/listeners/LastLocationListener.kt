package app.listeners

import android.location.Location
import app.location.LocationTracker
import com.google.android.gms.location.LocationResult
import com.google.android.gms.tasks.OnSuccessListener

/**
 * The fused client's last known location, handed to the tracker's callback as a first result, so
 * a screen can show the place before the first new fix arrives. No last location: nothing.
 */
class LastLocationListener(private val tracker: LocationTracker) : OnSuccessListener<Location?> {
    override fun onSuccess(location: Location?) {
        if (location != null) {
            // With no callback set on the tracker the location is dropped; otherwise it arrives
            // wrapped as a one-fix result.
            tracker.locationCallback?.onLocationResult(LocationResult.create(listOf(location)))
        }
    }
}
