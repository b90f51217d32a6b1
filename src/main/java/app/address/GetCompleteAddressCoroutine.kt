/*
 * Reverse-geocodes a LatLng into at most two addresses and stores them, or null, in the shared Ref
 * holder. It then switches to the main dispatcher, where GetCompleteAddressResultCoroutine passes
 * the first address to the callback.
 */
package app.address

import android.location.Address
import com.google.android.gms.maps.model.LatLng
import java.io.IOException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetCompleteAddressCoroutine(
    val resultFlow: Ref.ObjectRef<List<Address>>,
    val repository: MapDataRepository,
    val latLng: LatLng,
    val callback: (address: Address) -> Unit
) {
    /**
     * get address
     */
    suspend fun invokeSuspend() {
        try {
            val addresses =
                repository.geocoder.getFromLocation(
                    latLng.latitude,
                    latLng.longitude,
                    2
                ) as List<Address>?
            resultFlow.element = addresses
            return withContext(Dispatchers.Main + repository.exceptionHandler) {
                GetCompleteAddressResultCoroutine(resultFlow, callback).invokeSuspend()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: IllegalArgumentException) {
            // Android's Geocoder throws this for a latitude outside -90..90 or a longitude outside
            // -180..180; the error is only printed and the callback is skipped.
            e.printStackTrace()
        }
    }
}
