/*
 * Reacts when the street view screen reports that a location was obtained. On the first true
 * emission, it either asks the user to enable GPS or, if GPS is on, prepares the API client
 * helper. It then resets the repository flag to false and sets isReady, so later emissions skip
 * both steps.
 */
package app.listeners

import android.content.Context
import android.location.LocationManager
import androidx.lifecycle.Observer
import earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.ui.fragment.StreetViewFragment

class LocationStateObserver(private val streetViewFrag: StreetViewFragment) : Observer<Boolean?> {

    override fun onChanged(isLatLngObtained: Boolean?) {
        streetViewFrag.apply {
            if (isLatLngObtained == true) {
                val locationManager =
                    requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager
                if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    if (!isReady) {
                        showGpsDisabledDialog()
                    }
                } else {
                    if (!isReady) { prepareApiClientHelper() }
                }
                appRepository.isReady.value = false
                isReady = true
            }
        }
    }
}
