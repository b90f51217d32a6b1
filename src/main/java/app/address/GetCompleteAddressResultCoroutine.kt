package app.address

import android.location.Address
import kotlin.jvm.internal.Ref

class GetCompleteAddressResultCoroutine(
    val resultFlow: Ref.ObjectRef<List<Address>>,
    val callback: (address: Address) -> Unit
) {
    /**
     * pass the first address found, if any, to the callback
     */
    fun invokeSuspend() {
        // A null or empty result means nothing was found at the point, so the callback is skipped.
        if (resultFlow.element != null && (resultFlow.element as List<Address>).isNotEmpty()) {
            val address = (resultFlow.element as List<Address>)[0]
            callback(address)
        }
    }
}
