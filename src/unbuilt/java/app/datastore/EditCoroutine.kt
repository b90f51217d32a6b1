/*
 * Copies the receiver's entries into a new MutablePreferences, runs block on that copy and returns
 * it, leaving the receiver unchanged.
 */
package app.datastore

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

suspend fun Preferences.edit(
    block: suspend MutablePreferences.() -> Unit
): MutablePreferences {
    return MutablePreferences(this.asMap().toMutableMap(), false).also {
        block(it)
    }
}
