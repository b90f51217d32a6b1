package app.location

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import com.google.android.gms.location.LocationResult

/**
 * Starts location updates as soon as it is built and hands every fix to [listener] as a
 * LocationResult. The fixes come from the platform LocationManager ([client]); callers stop them
 * with `client.removeUpdates(requester)`.
 *
 * @param lastKnownFirst when true, the last known fix (if any) is delivered at once, so a screen
 * can show something before the first new fix arrives; the tracking service passes false and only
 * gets new fixes.
 */
class LocationRequester(
    context: Context,
    lastKnownFirst: Boolean,
    private val listener: LocationResultListener
) : LocationListener {

    @JvmField
    val client: LocationManager? =
        context.getSystemService(Context.LOCATION_SERVICE) as LocationManager?

    init {
        // init comes after client in declaration order, so client is already set when start runs.
        start(lastKnownFirst)
    }

    @SuppressLint("MissingPermission")
    private fun start(lastKnownFirst: Boolean) {
        val manager = client ?: return
        try {
            // Only providers enabled at this moment; one turned on later is not used, and with
            // none nothing is delivered.
            val providers = listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)
                .filter { manager.isProviderEnabled(it) }
            if (lastKnownFirst) {
                // Newest fix by time wins: fixes at 2000 and 5000 ms give the one at 5000.
                providers.mapNotNull { manager.getLastKnownLocation(it) }
                    .maxByOrNull { it.time }
                    ?.let { onLocationChanged(it) }
            }
            for (provider in providers) {
                // Asks for updates about every 5000 ms with no minimum distance; they arrive on
                // the main looper.
                manager.requestLocationUpdates(provider, UPDATE_INTERVAL, 0f, this, Looper.getMainLooper())
            }
        } catch (e: SecurityException) {
            // No location permission: nothing is requested; the callers ask for it first.
            e.printStackTrace()
        }
    }

    override fun onLocationChanged(location: Location) {
        listener.onLocationResult(LocationResult.create(listOf(location)))
    }

    // Kept for the platform versions where these are abstract.
    @Deprecated("platform callback")
    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {
    }

    override fun onProviderEnabled(provider: String) {
    }

    override fun onProviderDisabled(provider: String) {
    }

    companion object {
        private const val UPDATE_INTERVAL: Long = 5000L
    }
}
