/*
 * Geocodes a place name into at most two addresses and stores them in the shared Ref holder. It
 * then switches to the main dispatcher, where GetAddressByNameResultCoroutine reads that holder
 * and calls the callback with the first address.
 */
package app.address

import android.location.Address
import java.io.IOException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetAddressByNameCoroutine(
    val resultFlow: Ref.ObjectRef<List<Address>>,
    val repository: MapDataRepository,
    val locationName: String,
    val callback: (address: Address) -> Unit
) {
    // Looks up the name, then hands the first match to the callback on the main thread
    suspend fun invokeSuspend() {
        try {
            val addresses =
                repository.geocoder.getFromLocationName(locationName, 2) as List<Address>?
            resultFlow.element = addresses
            return withContext(Dispatchers.Main + repository.exceptionHandler) {
                GetAddressByNameResultCoroutine(resultFlow, callback).invokeSuspend()
            }
        } catch (e: IOException) {
            // When the lookup throws one of these errors, the error is only printed and the
            // callback is not reached.
            e.printStackTrace()
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }
}
