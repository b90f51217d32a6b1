/*
 * Passes reads straight to the delegate's flow and runs each update's transform inside the
 * delegate's updateData, marking the result frozen before the delegate stores it.
 */
package app.datastore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow

class DelegatingDataStore(
    val delegate: DataStore<Preferences>
) : DataStore<Preferences> {

    override val data: Flow<Preferences>
        get() = delegate.data

    override suspend fun updateData(transform: suspend (t: Preferences) -> Preferences): Preferences {
        return delegate.updateData {
            val result: Preferences = transform(it)
            // The cast requires the transform to return MutablePreferences, and any other
            // Preferences throws ClassCastException.
            result.apply {
                // mark the transformed preferences as frozen
                (this as MutablePreferences).frozen.set(true)
            }
        }
    }

}
