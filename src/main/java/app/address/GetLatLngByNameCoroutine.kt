/*
 * Turns a place name into coordinates: invokeSuspend fills resultFlow with the geocoder's matches
 * and latLng with the first match's latitude and longitude, two Ref holders the caller reads after
 * it returns.
 */
package app.address

import android.location.Address
import android.location.Geocoder
import com.google.android.gms.maps.model.LatLng
import java.io.IOException
import kotlin.jvm.internal.Ref

class GetLatLngByNameCoroutine(
    val resultFlow: Ref.ObjectRef<List<Address>>,
    val locationName: String,
    val repository: MapDataRepository,
    val geocoder: Geocoder,
    val latLng: Ref.ObjectRef<LatLng>
) {
    // Looks up the name and keeps the first match's coordinates; none leaves latLng null
    suspend fun invokeSuspend() {
        try {
            resultFlow.element = geocoder.getFromLocationName(locationName, 1) as List<Address>?
            resultFlow.element?.firstOrNull()?.let { latLng.element = LatLng(it.latitude, it.longitude) }
        } catch (e: IOException) {
            // A failed lookup is only printed, so both holders keep whatever values they held
            // before.
            e.printStackTrace()
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }
}
