/*
 * Builds a high-accuracy location request and connects a GoogleApiClient for the location services
 * API, with this object as both the connection and the failure callback. Once connected, it starts
 * fused location updates to the caller's callback, passes the last known location to
 * LastLocationListener and checks the device location settings against the same request. If a
 * connection failure has a resolution, the resolution screen is started with requestCode. The
 * activity is held only through a weak reference, and removeUpdates stops the updates sent to the
 * same callback.
 */
package app.location

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.IntentSender
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import android.util.Log
import app.listeners.LastLocationListener
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.tasks.Task
import java.lang.ref.WeakReference

class LocationTracker(ctx: Activity, locationCallBack: LocationCallback) :
    GoogleApiClient.ConnectionCallbacks,
    GoogleApiClient.OnConnectionFailedListener {

    companion object {
        private const val UPDATE_INTERVAL: Long = 10000L /* 10 secs */
    }

    @JvmField
    val requestCode: Int = 1010
    @JvmField
    var activityRef: WeakReference<Activity>? = null
    @JvmField
    var locationRequest: LocationRequest? = null
    var apiClient: GoogleApiClient? = null
    @JvmField
    var fusedClient: FusedLocationProviderClient? = null
    @JvmField
    var locationCallback: LocationCallback? =null
    init {
        activityRef = WeakReference(ctx)
        if (activityRef!!.get() != null) {
            if (locationRequest == null) {
                locationRequest = LocationRequest().apply {
                    interval = UPDATE_INTERVAL
                    val lm: LocationManager = activityRef!!.get()!!
                        .getSystemService(Context.LOCATION_SERVICE) as LocationManager
                    val isNetworkEnabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
                    if (!isNetworkEnabled) {
                        lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
                    }
                    // the same priority is used whichever provider is enabled
                    priority = LocationRequest.PRIORITY_HIGH_ACCURACY
                }
            }
            if (apiClient == null) {

                val context: Context = activityRef!!.get()!!
                apiClient = GoogleApiClient.Builder(context, this,
                    this).addApi(
                    LocationServices.API
                )
                    .build().also {
                        // The field is set before connect() so that onConnectionFailed, which acts
                        // only when apiClient is non-null, can reach the client if the first
                        // connection attempt fails.
                        apiClient = it
                        apiClient!!.connect()
                    }
            }

            fusedClient = LocationServices.getFusedLocationProviderClient(activityRef!!.get()!!)
            this.locationCallback = locationCallBack
        }
    }

    @SuppressLint("MissingPermission")
    override fun onConnected(bundle: Bundle?) {
        if (fusedClient != null) {
            // Updates arrive on the looper of the thread that runs onConnected, and the non-null
            // assertion throws if that thread has no looper.
            fusedClient!!.requestLocationUpdates(locationRequest!!, locationCallback!!, Looper.myLooper()!!)
        }
        if (fusedClient!=null){
            fusedClient!!.lastLocation?.addOnSuccessListener(LastLocationListener(this))
        }
        // The settings check uses the same request as the updates, or an empty request list if
        // locationRequest is null, and LocationTaskListener handles the result.
        val builder = LocationSettingsRequest.Builder()

        val list = mutableListOf<LocationRequest>()
        locationRequest?.let { list.add(it) }
        builder.setAlwaysShow(false)
        builder.setNeedBle(false)
        builder.addAllLocationRequests(list)
        LocationServices.getSettingsClient(activityRef!!.get()!!).checkLocationSettings(
            builder.build()
        ).addOnCompleteListener(
            LocationTaskListener(
                this
            )
        )
    }


    override fun onConnectionSuspended(i: Int) {
    }

    override fun onConnectionFailed(connectionResult: ConnectionResult) {
        // A failure with a resolution starts it (the user fixes the services on its screen),
        // or connects once more if it cannot start; other failures are only logged.
        if (connectionResult.hasResolution()) {
            apiClient?.let {
                try {
                    connectionResult.startResolutionForResult(activityRef!!.get()!!, requestCode)
                } catch (e: IntentSender.SendIntentException) {
                    it.connect()
                }
                // The return is reached only when apiClient is non-null, so a failure with a
                // resolution but no client still falls through to the log.
                return
            }
        }
        Log.d("GPS", "Connection failed")

    }

    /**
     * Returns the removal task, or null when no fused client was created, so callers must allow
     * for null.
     */
    fun removeUpdates(): Task<Void>? {
        return if (fusedClient != null){
            fusedClient!!.removeLocationUpdates(locationCallback!!)
        }else{
            null
        }
    }

}
